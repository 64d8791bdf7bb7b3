/*
 * Runs a write-off screen in two modes on one layout, camera QR scanning and a typed code,
 * switched by setScan. Either input feeds getQueryCode, which looks up the order. On success,
 * showConfirm replaces the whole content view with a confirmation layout, and its button submits
 * the write-off and finishes the activity. scan and confirmBinding are the shared state: scan
 * decides whether decoding resumes after a failed lookup, and a non-null confirmBinding tells
 * onStart not to restart the camera behind the confirmation view.
 */
package com.velvitor.weekend.merchant.conScanning;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralralor.militaryuniform.net.local.UrlOperating;
import com.velvitor.basic.abstrakt.PortraitActivity;
import com.velvitor.basic.glide.GlideLoadUtils;
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils;
import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.adpter.ListBaseAdapter;
import com.velvitor.weekend.merchant.adpter.SuperViewHolder;
import com.velvitor.weekend.merchant.bean.OrderDetailConfirmBean;
import com.velvitor.weekend.merchant.bean.ResBean;
import com.velvitor.weekend.merchant.databinding.ActivityConfirmWriteInfonBinding;
import com.velvitor.weekend.merchant.databinding.ActivityConfirmWriteOffBinding;
import com.velvitor.weekend.merchant.databinding.ActivityConfirmWriteOffItemBinding;
import com.velvitor.weekend.merchant.databinding.ActivityScanningBinding;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;
import com.velvitor.weekend.merchant.untils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * 核销: 扫码或输入核销码查询订单, 确认后核销
 */
public class ScanningActivity extends PortraitActivity implements QRCodeView.Delegate {
    private ActivityScanningBinding binding;
    /**
     * Null until showConfirm runs. Once set it stays set, and its presence means the scanning
     * layout is no longer on screen.
     */
    private ActivityConfirmWriteOffBinding confirmBinding;
    /**
     * true 扫码, false 输入核销码
     */
    private boolean scan = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScanningBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initPresenter();
        initView();
        initData();
    }

    @Override
    public void initPresenter() {
        // Registers this activity as the decoder's delegate before any camera start, so
        // onScanQRCodeSuccess receives results.
        binding.zxingview.setDelegate(this);
    }

    @Override
    public void initView() {
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnBack, v -> finish());
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.lysao, v -> setScan(true));
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.lyyan, v -> setScan(false));
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnLogin, v -> {
            // Trimmed, so a code of only spaces counts as empty and is rejected before any
            // request.
            String code = binding.etnumber.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                toastMessageShort("请输入核销码");
                return;
            }
            getQueryCode(code);
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on first start and again when the user returns from elsewhere, so scanning
        // restarts in the last chosen mode. Once the confirmation view is showing, the camera
        // stays off.
        if (confirmBinding == null) {
            setScan(scan);
        }
    }

    @Override
    protected void onStop() {
        // Stops the camera before the activity loses visibility; onStart starts it again when
        // needed.
        binding.zxingview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        binding.zxingview.onDestroy();
        super.onDestroy();
    }

    /**
     * 切换扫码/验码
     */
    private void setScan(boolean scan) {
        this.scan = scan;
        binding.sanview.setVisibility(scan ? View.VISIBLE : View.INVISIBLE);
        binding.yanview.setVisibility(scan ? View.INVISIBLE : View.VISIBLE);
        // The two indicators use INVISIBLE so they keep their space, while the scanner and the
        // code panel use GONE and drop out of layout.
        binding.zxingview.setVisibility(scan ? View.VISIBLE : View.GONE);
        binding.netsted.setVisibility(scan ? View.GONE : View.VISIBLE);
        if (scan) {
            // The camera starts first, then decoding begins. In code-entry mode the camera is
            // stopped so it does not run hidden.
            binding.zxingview.startCamera();
            binding.zxingview.startSpotAndShowRect();
        } else {
            binding.zxingview.stopCamera();
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Stops decoding so the same code is not reported again while the lookup is in flight; a
        // failed lookup restarts it in scan mode.
        binding.zxingview.stopSpot();
        getQueryCode(result);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        toastMessageShort("打开相机出错");
    }

    private void getQueryCode(String code) {
        showProgressDialog();
        MerchantFunctionDao.getInstance().getQueryCode(code, new RCallBack<OrderDetailConfirmBean>() {
            @Override
            public void onSuccess(OrderDetailConfirmBean bean) {
                closeProgressDialog();
                // Code 0 opens the confirmation view. Any other code shows msg and, in scan mode,
                // resumes decoding so another code can be tried.
                if (bean.getCode() == 0) {
                    showConfirm(bean.getResult());
                } else {
                    toastMessageShort(bean.getMsg());
                    if (scan) {
                        binding.zxingview.startSpot();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network error closes the dialog without a message and resumes decoding only in
                // scan mode; in code-entry mode the typed code remains for another try.
                closeProgressDialog();
                if (scan) {
                    binding.zxingview.startSpot();
                }
            }
        });
    }

    /**
     * 确认核销页
     */
    private void showConfirm(OrderDetailConfirmBean.ResultDTO result) {
        // Stops the camera before swapping the content view, because the scanner view leaves the
        // screen while binding still references it.
        binding.zxingview.stopCamera();
        confirmBinding = ActivityConfirmWriteOffBinding.inflate(getLayoutInflater());
        setContentView(confirmBinding.getRoot());
        confirmBinding.title.setTitle("确认核销");
        confirmBinding.tvType.setText("待核销");
        confirmBinding.tvTotalNumber.setText("共" + result.getCommNum() + "件");
        confirmBinding.tvTotalPrice.setText("￥" + FormatUtils.forciblyFormat(result.getPayAmount() + ""));
        // Discount rows show only for amounts above zero, but their text is set either way.
        confirmBinding.lyShopping.setVisibility(positive(result.getCouponAmount()) ? View.VISIBLE : View.GONE);
        confirmBinding.tvshoppingPrice.setText("-￥" + FormatUtils.forciblyFormat(result.getCouponAmount() + ""));
        confirmBinding.lySys.setVisibility(positive(result.getPcouponAmount()) ? View.VISIBLE : View.GONE);
        confirmBinding.tvsysPrice.setText("-￥" + FormatUtils.forciblyFormat(result.getPcouponAmount() + ""));

        ListBaseAdapter<OrderDetailConfirmBean.ResultDTO.ListDTO> productAdapter = new ListBaseAdapter<OrderDetailConfirmBean.ResultDTO.ListDTO>(this) {
            @Override
            public int getLayoutId() {
                return R.layout.activity_confirm_write_off_item;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                OrderDetailConfirmBean.ResultDTO.ListDTO item = getDataList().get(position);
                ActivityConfirmWriteOffItemBinding row = ActivityConfirmWriteOffItemBinding.bind(holder.itemView);
                // Rows without an image key skip loading; the key is turned into a full URL before
                // loading.
                if (!TextUtils.isEmpty(item.getImage())) {
                    GlideLoadUtils.imageIntoImageViewTrans(ScanningActivity.this, UrlOperating.INSTANCE.getImageUrl(item.getImage()), row.imageview);
                }
                row.tvName.setText(item.getName());
                row.tvOldNumber.setText("x" + item.getNum());
                row.tvOldPrice.setText("￥" + FormatUtils.forciblyFormat(item.getOriginalAmount() + ""));
                // setFlags replaces all paint flags with strike-through plus anti-alias, rather
                // than adding to the existing ones.
                row.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                row.tvPrice.setText("￥" + FormatUtils.forciblyFormat(item.getAmount() + ""));
                row.tvTime.setText(item.getTime());
            }
        };
        confirmBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        confirmBinding.recyclerview.setAdapter(productAdapter);
        if (result.getList() != null) {
            productAdapter.setDataList(result.getList());
        }

        // Each info row is a two-element array: index 0 is the label and index 1 the value.
        ListBaseAdapter<String[]> infoAdapter = new ListBaseAdapter<String[]>(this) {
            @Override
            public int getLayoutId() {
                return R.layout.activity_confirm_write_infon;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                ActivityConfirmWriteInfonBinding row = ActivityConfirmWriteInfonBinding.bind(holder.itemView);
                row.tvName.setText(getDataList().get(position)[0]);
                row.tvType.setText(getDataList().get(position)[1]);
            }
        };
        confirmBinding.itemrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        confirmBinding.itemrecyclerview.setAdapter(infoAdapter);
        List<String[]> info = new ArrayList<>();
        info.add(new String[]{"订单编号", result.getTxnNum()});
        info.add(new String[]{"下单时间", result.getCreateTime()});
        infoAdapter.setDataList(info);

        RxViewNoDoubleClickUtils.preventRepeatedClick(confirmBinding.btnLogin, v -> {
            showProgressDialog();
            // Sends the fixed argument "4" together with the order id as text. On code 0 the
            // activity closes; otherwise msg is shown and the confirmation view stays for another
            // try.
            MerchantFunctionDao.getInstance().getChange("4", result.getId() + "", new RCallBack<ResBean>() {
                @Override
                public void onSuccess(ResBean resBean) {
                    closeProgressDialog();
                    if (resBean.getCode() == 0) {
                        toastMessageShort("已核销!");
                        finish();
                    } else {
                        toastMessageShort(resBean.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On a network error only the dialog closes, leaving the button ready to
                    // submit again.
                    closeProgressDialog();
                }
            });
        });
    }

    /**
     * 优惠金额大于0时才显示该行
     */
    private static boolean positive(Object amount) {
        // Concatenating with "" turns any value into text first. null becomes "null", which fails
        // to parse and gives false; "12.50" gives true; "0" gives false.
        try {
            return Double.parseDouble(amount + "") > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
