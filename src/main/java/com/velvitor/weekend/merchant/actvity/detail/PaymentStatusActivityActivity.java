/*
 * Confirmation screen shown after a payment; it displays the order number from the "txnNum" extra
 * and uses a close icon for back. One button simply closes this screen. The other finishes every
 * activity tracked by ActivityCollector and opens MainActivity.
 */
package com.velvitor.weekend.merchant.actvity.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvitor.basic.abstrakt.PortraitActivity;
import com.velvitor.basic.collector.ActivityCollector;
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils;
import com.velvitor.weekend.merchant.MainActivity;
import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.databinding.ActivityPaymentStatusBinding;

public class PaymentStatusActivityActivity extends PortraitActivity {

    int type=0;
    private ActivityPaymentStatusBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentStatusBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();

        setContentView(view);
        initPresenter();
        initView();
        initData();
    }
    @Override
    public void initPresenter() {
        binding.title.setTitle("");
        type=getIntent().getIntExtra("type",0);
        String txnNum=getIntent().getStringExtra("txnNum");
        // A missing "txnNum" extra makes the label read "订单编号:null", because string concatenation
        // prints null.
        binding.tvNumber.setText("订单编号:"+txnNum);
        binding.title.setBackImage(R.mipmap.ic_close);

        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnBuyNow, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnAddToShoppingCart, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tracked activities are finished first, so the new main screen starts with those
                // screens already closed; this screen is then finished as well.
                ActivityCollector.finishAll();
                Intent intent=new Intent(PaymentStatusActivityActivity.this,MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
    }
}
