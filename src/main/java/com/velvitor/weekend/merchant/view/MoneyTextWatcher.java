/*
 * Rewrites the amount while the user types by running three checks in turn. They cut the text to
 * two decimals, turn a lone point into "0.", and drop what follows a leading zero not followed by
 * a point. Each rewrite calls setText, which runs this watcher again on the shortened text, and
 * puts the cursor at the end.
 */
package com.velvitor.weekend.merchant.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field to at most two decimals and normalizes a leading "." or "0".
 */
public class MoneyTextWatcher implements TextWatcher {
    private final EditText editText;
    private final int digits = 2;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence.toString().contains(".")) {
            // Decimals are length - 1 - index of the point. For "12.345" that is 6 - 1 - 2 = 3,
            // above 2, so the text is cut at 2 + 2 + 1 = 5, giving "12.34".
            if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > digits) {
                charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + digits + 1);
                editText.setText(charSequence);
                editText.setSelection(charSequence.length());
            }
        }
        if (charSequence.toString().trim().equals(".")) {
            charSequence = "0" + charSequence;
            editText.setText(charSequence);
            editText.setSelection(2);
        }
        // "05" has no point after its zero, so it becomes "0"; "0.5" passes untouched.
        if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1) {
            if (!charSequence.toString().substring(1, 2).equals(".")) {
                editText.setText(charSequence.subSequence(0, 1));
                editText.setSelection(1);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
