/*
 * Asks how to agree to a refund with two radio choices: refund after the goods come back, or
 * refund directly. Only rb1 is public, so a caller reads the choice from it when confirm is
 * tapped. setNotMall switches the dialog to the direct-refund choice alone.
 */
package com.velvitor.weekend.merchant.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.databinding.DialogRefundBinding;

/**
 * 同意退款: rb1 退货后退款, rb2 直接退款
 */
public class RefundDialog extends Dialog {
    public TextView dialogConfirm;//确定
    public RadioButton rb1;//退货后退款
    private RadioButton rb2;//直接退款

    public RefundDialog(Context context) {
        super(context, R.style.quick_option_dialog);
        DialogRefundBinding binding = DialogRefundBinding.inflate(getLayoutInflater());
        dialogConfirm = binding.btnConfirm;
        rb1 = binding.rb1;
        rb2 = binding.rb2;
        // Preselects the first choice, so a choice is already set before the user touches
        // anything.
        rb1.setChecked(true);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        super.setContentView(binding.getRoot());
    }

    /**
     * 非商城商品没有退货, 只能直接退款
     */
    public void setNotMall() {
        // The constructor checked rb1, and the user can no longer pick it once hidden, so rb2 is
        // checked in the next line.
        rb1.setVisibility(View.GONE);
        rb2.setChecked(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
