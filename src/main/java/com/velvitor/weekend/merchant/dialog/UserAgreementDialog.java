/*
 * Centered agreement prompt built from an Activity. Tapping the content opens the terms page in
 * WebViewActivity, and the cancel button dismisses. The confirm button is exposed as a public
 * field for the caller to handle.
 */
package com.velvitor.weekend.merchant.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.common.ConstType;
import com.velvitor.weekend.merchant.databinding.DialogUserAgreementBinding;
import com.velvitor.weekend.merchant.web.WebViewActivity;

/**
 * 用户协议: the content opens the agreement page (type "0" shows its agree button and returns
 * RESULT_OK under request code 1001); cancel only closes the dialog.
 */
public class UserAgreementDialog extends Dialog {
    public TextView dialogContent;//协议内容
    public TextView dialogConfirm;//同意

    /**
     * The Activity, not just a Context, is captured by the content click handler and passed to the
     * actionStart of WebViewActivity's Kotlin companion.
     */
    public UserAgreementDialog(Activity activity) {
        super(activity, R.style.quick_option_dialog);
        DialogUserAgreementBinding binding = DialogUserAgreementBinding.inflate(getLayoutInflater());
        dialogContent = binding.dialogContent;
        dialogConfirm = binding.btnConfirm;
        // The page address is ConstType.URL followed by a fixed terms path and query string.
        dialogContent.setOnClickListener(v -> WebViewActivity.Companion.actionStart(activity, "0", ConstType.URL + "terms?client=2&type=1", ""));
        binding.btnCancel.setOnClickListener(v -> dismiss());
        super.setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
