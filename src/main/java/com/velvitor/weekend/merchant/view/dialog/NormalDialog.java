/*
 * Builds a centered prompt with title, message, cancel and confirm from the shared dialog layout.
 * The four views are exposed as public fields for callers to fill. Cancel dismisses by default.
 * Confirm does nothing until a caller sets a listener on it.
 */
package com.velvitor.weekend.merchant.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.databinding.DialogNormalBinding;

/**
 * 提示框: 标题, 内容, 取消, 确定
 */
public class NormalDialog extends Dialog {
    public TextView dialogTitle;//标题
    public TextView dialogContent;//提示内容
    public TextView dialogCancel;//取消
    public TextView dialogConfirm;//确定

    public NormalDialog(Context context) {
        super(context, R.style.quick_option_dialog);
        DialogNormalBinding binding = DialogNormalBinding.inflate(getLayoutInflater());
        dialogTitle = binding.dialogTitle;
        dialogContent = binding.dialogContent;
        dialogCancel = binding.btnCancel;
        dialogConfirm = binding.btnConfirm;
        // A caller may replace this listener through the public dialogCancel field; dismissing is
        // then up to that listener.
        dialogCancel.setOnClickListener(v -> dismiss());
        super.setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
