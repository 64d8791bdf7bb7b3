/*
 * Builds a centered prompt from the shared normal dialog layout with its title hidden. The caller
 * fills dialogContent and sets a click listener on dialogConfirm. Cancel only dismisses.
 */
package com.velvitor.weekend.merchant.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.databinding.DialogNormalBinding;

/**
 * 无标题提示框 (dialog_normal with the title hidden)
 */
public class NoTitleDialog extends Dialog {
    public TextView dialogContent;//提示内容
    public TextView dialogConfirm;//确定

    public NoTitleDialog(Context context) {
        super(context, R.style.quick_option_dialog);
        DialogNormalBinding binding = DialogNormalBinding.inflate(getLayoutInflater());
        binding.dialogTitle.setVisibility(View.GONE);
        dialogContent = binding.dialogContent;
        dialogConfirm = binding.btnConfirm;
        binding.btnCancel.setOnClickListener(v -> dismiss());
        // The content is set in the constructor, so both public views exist right after
        // construction and callers can fill them before show.
        super.setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs when the dialog is first shown. It centers the window and makes it full
        // width, with height wrapped to the content.
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
