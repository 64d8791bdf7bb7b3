/*
 * Shows the merchant's current delivery fee and free-shipping threshold and opens
 * DeliveryOntherFeeActivity to change them. The setting is fetched in onResume rather than once,
 * so coming back from the editor after a save shows the new values. The id from the last
 * successful fetch is passed to the editor as an extra.
 */
package com.velvitor.weekend.merchant.comShopSetting;

import android.content.Intent;
import android.os.Bundle;

import com.velvitor.basic.abstrakt.PortraitActivity;
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils;
import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.weekend.merchant.bean.DlvrModelBean;
import com.velvitor.weekend.merchant.databinding.ActivityDeliveryResetFeeDetailBinding;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;

public class DeliveryResetFeeActivity extends PortraitActivity {
    ActivityDeliveryResetFeeDetailBinding binding;
    String id;
    private int digits = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeliveryResetFeeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initPresenter();
        initView();
        initData();
    }

    @Override
    public void initView() {
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnLogin, v -> {
            Intent intent = new Intent(this, DeliveryOntherFeeActivity.class);
            // id is null if no fetch has succeeded yet.
            intent.putExtra("id", id);
            startActivity(intent);
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so each return from the editor re-reads the
        // server's setting.
        MerchantFunctionDao.getInstance().getdlvr(new RCallBack<DlvrModelBean>() {
            @Override
            public void onSuccess(DlvrModelBean dlvrModelBean) {
                closeProgressDialog();
                if (dlvrModelBean.getCode() == 0) {
                    id = "" + dlvrModelBean.getResult().getId();
                    // Type 1 is shown as an amount threshold in yuan; every other type is shown as
                    // an item-count threshold.
                    if (dlvrModelBean.getResult().getType() == 1){
                        // amount is the fee per order and factor the threshold value, labelled by
                        // the chosen kind.
                        binding.tvPirce.setText(dlvrModelBean.getResult().getAmount()+"元/单");
                        binding.tvNumber.setText("按金额包邮");
                        binding.tvjianshu.setText(dlvrModelBean.getResult().getFactor()+"元起");
                        binding.tvNaneType.setText("包邮金额");

                    }else {
                        binding.tvPirce.setText(dlvrModelBean.getResult().getAmount()+"元/单");
                        binding.tvNumber.setText("按件数包邮");
                        binding.tvjianshu.setText(dlvrModelBean.getResult().getFactor()+"件起");
                        binding.tvNaneType.setText("包邮件数");


                    }
                } else {
                    toastMessageShort(dlvrModelBean.getMsg());

                }
            }

            @Override
            public void onError(Throwable e) {
                closeProgressDialog();
                toastMessageShort("网络异常，请稍后再试");
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {

    }

}
