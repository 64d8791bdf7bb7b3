/*
 * Shows the shop settings screen with three tap targets that open further activities, plus the
 * current delivery fee. The fee is fetched again on every resume, so a change made on another
 * screen shows when the user comes back. onCreate inflates the binding before initView, because
 * the click handlers attach to its views.
 */
package com.velvitor.weekend.merchant.comShopSetting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.velvitor.basic.abstrakt.PortraitActivity;
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils;
import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.weekend.merchant.bean.DlvrModelBean;
import com.velvitor.weekend.merchant.databinding.ActivityShopSettingBinding;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;

/**
 * 店铺设置: 店铺信息与运费设置的入口
 */
public class ShopSettingActivity extends PortraitActivity {
    ActivityShopSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShopSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initPresenter();
        initView();
        initData();
    }

    @Override
    public void initView() {
        binding.title.setTitle("店铺设置");
        //店铺信息
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.lyinfo, v -> {
            startActivity(new Intent(this, DeliveryFeeActivity.class));
        });
        //运费设置
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.lysettingyunfei, v -> {
            startActivity(new Intent(this, DeliveryResetFeeActivity.class));
        });
        // The third entry opens a different fee screen from the second; the click utility guards
        // each tap against repeats.
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnyufei, v -> {
            startActivity(new Intent(this, DeliveryOntherFeeActivity.class));
        });
    }

    /**
     * 每次回到页面都刷新当前运费
     */
    @Override
    protected void onResume() {
        super.onResume();
        MerchantFunctionDao.getInstance().getdlvr(new RCallBack<DlvrModelBean>() {
            @Override
            public void onSuccess(DlvrModelBean dlvrModelBean) {
                // Code 0 means success; any other code shows the server's msg and leaves the label
                // unchanged.
                if (dlvrModelBean.getCode() == 0) {
                    // An empty or null amount shows 未设置; otherwise, for example, amount "8" shows
                    // "8元/单".
                    if (TextUtils.isEmpty(dlvrModelBean.getResult().getAmount())) {
                        binding.tvyufei.setText("未设置");
                    } else {
                        binding.tvyufei.setText(dlvrModelBean.getResult().getAmount() + "元/单");
                    }
                } else {
                    toastMessageShort(dlvrModelBean.getMsg());
                }
            }

            // Network failures are silent and leave the label showing its previous text.
            @Override
            public void onError(Throwable e) {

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
