/*
 * Shows the destinations loaded from the server in a three-column grid for choosing where the shop
 * is. All setup happens in initPresenter: it sets the title, attaches the adapter and sends one
 * asynchronous request. A successful reply fills the adapter with the result list.
 */
package com.velvitor.weekend.merchant.comShopSetting;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velvitor.basic.abstrakt.PortraitActivity;
import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.weekend.merchant.adpter.SelectDestinationAdapter;
import com.velvitor.weekend.merchant.bean.JingseListBean;
import com.velvitor.weekend.merchant.databinding.ActivitySelectdestinationBinding;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;

public class SelectDestinationActivity extends PortraitActivity{
    ActivitySelectdestinationBinding binding;
    private SelectDestinationAdapter destinationAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = ActivitySelectdestinationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initPresenter();
        initView();
        initData();
    }

    @Override
    public void initPresenter() {
        binding.title.setTitle("选择店铺所在目的地");
        destinationAdapter = new SelectDestinationAdapter(this, this);
        // Three items per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(destinationAdapter);

        // Requested once per creation; the adapter stays empty until the reply arrives.
        MerchantFunctionDao.getInstance().getList(new RCallBack<JingseListBean>() {
            @Override
            public void onSuccess(final JingseListBean bean) {
                // Code 0 means success; any other code shows the server message and leaves the
                // grid empty; a network error shows a message.
                if (bean.getCode() == 0) {
                  destinationAdapter.setDataList(bean.getResult());

                }else {
                    toastMessageShort(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                toastMessageShort("网络异常，请稍后再试");
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
