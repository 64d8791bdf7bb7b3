/*
 * Shows the merchant's shop summary: name, contact, address, opening hours, amount, logo, up to
 * three album previews and the settlement account. getBizinfo and getAccount both run in onResume,
 * so the fields refresh whenever the user comes back from the screens this one opens.
 * initPresenter attaches the preview grid and sets the click handlers that open those screens.
 */
package com.velvitor.weekend.merchant.comShopSetting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ralralor.militaryuniform.net.local.UrlOperating;
import com.velvitor.basic.abstrakt.SinkingActivity;
import com.velvitor.basic.glide.GlideLoadUtils;
import com.velvitor.weekend.merchant.untils.FormatUtils;
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils;
import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.weekend.merchant.adpter.DeliveryFeeAdapter;
import com.velvitor.weekend.merchant.bean.AccountBean;
import com.velvitor.weekend.merchant.bean.BizInfoBean;
import com.velvitor.weekend.merchant.databinding.ActivityDeliveryFeeBinding;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;

import java.util.ArrayList;
import java.util.List;

public class DeliveryFeeActivity extends SinkingActivity {
    ActivityDeliveryFeeBinding binding;
    private DeliveryFeeAdapter adapter;
    /**
     * phone is filled from the shop info response and passed to SettlementAccountActivity; before
     * that response arrives it is null.
     */
    private String id,phone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeliveryFeeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initPresenter();
        initView();
        initData();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {
        adapter=new DeliveryFeeAdapter(this);
        // Three columns fit the three previews at most that the adapter is given.
        binding.recyclerView.setLayoutManager(new GridLayoutManager( this,3));
        binding.recyclerView.setAdapter(adapter);
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnBack,v ->{
            finish();
        });
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.lyuapdatinfo,v ->{
            Intent intent=new Intent(this,DeliveryFeeUpdatActivity.class);
            intent.putExtra("id",id);
            startActivity(intent);
        });
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.lyjisuan,v ->{
            Intent intent=new Intent(this,SettlementAccountActivity.class);
            intent.putExtra("phone",phone);
            startActivity(intent);
        });
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.lyalbum,v ->{

            startActivity(new Intent(this, BusinessAlbumActivity.class));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume rather than once in onCreate, so changes made in the opened
        // screens show when the user returns.
        MerchantFunctionDao.getInstance().getBizinfo(new RCallBack<BizInfoBean>() {
            @Override
            public void onSuccess(BizInfoBean response) {
                if(response.getCode()==0){
                    phone=response.getResult().getPhone();
                    binding.tvNames.setText(response.getResult().getName());
                    binding.tvEmail.setText(response.getResult().getDestination());
                    binding.tvPhone.setText(response.getResult().getPhone());
                    binding.tvAddress.setText(response.getResult().getAddress());
                    // The hours show as start-end; e.g. 09:00 and 18:00 give 09:00-18:00.
                    binding.tvTime.setText(response.getResult().getStartTime()+"-"+response.getResult().getEndTime());
                    // Appending an empty string turns the amount into text before formatting,
                    // whatever its type.
                    binding.tvPrice.setText(FormatUtils.forciblyFormat(response.getResult().getAmount()+""));
                   // Without a logo the face view keeps whatever it already showed.
                   if (!TextUtils.isEmpty(response.getResult().getLogo())){ GlideLoadUtils.imageIntoImageViewTrans(DeliveryFeeActivity.this, UrlOperating.INSTANCE.getImageUrl(response.getResult().getLogo()),binding.face);}
                    if (response.getResult().getFiles()!=null){
                        // The adapter gets the full count separately, since its list holds three
                        // items at most; e.g. five files give a count of 5 and items 0 to 2.
                        adapter.setTotalCount(response.getResult().getFiles().size());
                        if (response.getResult().getFiles().size()>3){
                            List<BizInfoBean.ResultDTO.FilesDTO> firstThree=new ArrayList<>();
                            firstThree.add(response.getResult().getFiles().get(0));
                            firstThree.add(response.getResult().getFiles().get(1));
                            firstThree.add(response.getResult().getFiles().get(2));
                            adapter.setDataList(firstThree);
                        }else {
                        adapter.setDataList(response.getResult().getFiles());}
                    }
                }else{
                    toastMessageShort(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                toastMessageShort("网络异常，请稍后再试");
            }
        });

        // This request does not depend on the shop info request; on a network error it shows
        // nothing and leaves the account fields unchanged.
        MerchantFunctionDao.getInstance().getAccount(new RCallBack<AccountBean>() {
            @Override
            public void onSuccess(AccountBean response) {
                if(response.getCode()==0){
                    binding.tvCommpany.setText(response.getResult().getAccountNumber());
                    binding.tvabn.setText(response.getResult().getAccountName());
                    binding.accuctBank.setText(response.getResult().getAccountBank());
                }else{
                    toastMessageShort(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
