/*
 * Centered dialog showing a title, update notes, a version number and update and cancel buttons.
 * The constructor inflates the layout and exposes its views as public fields. The caller fills in
 * the text and attaches click handlers before showing it.
 */
package com.velvitor.weekend.merchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.databinding.DialogUpdateBinding;

/**
 * 版本更新提示框
 */
public class UpdateDialog extends Dialog {
    public TextView dialogTitle;//标题
    public TextView dialogContent;//更新内容
    public TextView tvVersion;//版本号
    public TextView dialogUpdate;//更新
    public TextView dialogCancel;//取消

    public UpdateDialog(Context context) {
        super(context, R.style.quick_option_dialog);
        DialogUpdateBinding binding = DialogUpdateBinding.inflate(getLayoutInflater());
        dialogTitle = binding.dialogTitle;
        dialogContent = binding.dialogContent;
        tvVersion = binding.tvVersion;
        // The buttons get no listener here, so even cancel does nothing until the caller sets one.
        dialogUpdate = binding.btnUpdate;
        dialogCancel = binding.btnCancel;
        super.setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
