/*
 * Collects a written reason for refusing a refund. dialogContent is the input a caller reads when
 * confirm is tapped. A watcher updates a character count shown against 200 after each edit. Cancel
 * only dismisses.
 */
package com.velvitor.weekend.merchant.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.databinding.DialogReportBinding;

/**
 * 拒绝退款: 输入拒绝原因
 */
public class ReportDialog extends Dialog {
    public EditText dialogContent;//拒绝原因
    public TextView dialogConfirm;//确定

    public ReportDialog(Context context) {
        super(context, R.style.quick_option_dialog);
        DialogReportBinding binding = DialogReportBinding.inflate(getLayoutInflater());
        dialogContent = binding.dialogContent;
        dialogConfirm = binding.btnConfirm;
        // The watcher only shows the count; it does not cut or block the text.
        dialogContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged sees the whole text after each edit, so s.length() is the
                // current total; 15 typed characters show "15/200".
                binding.tvCount.setText(s.length() + "/200");
            }
        });
        binding.btnCancel.setOnClickListener(v -> dismiss());
        super.setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied when the dialog is first shown: centered, full width, height wrapped to the
        // content.
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
