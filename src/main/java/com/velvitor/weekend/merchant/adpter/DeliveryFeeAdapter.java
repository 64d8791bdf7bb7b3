/*
 * Binds one album file per cell of the shop info preview and loads its image through
 * GlideLoadUtils from the address that UrlOperating builds out of the stored name. The caller
 * passes the full album size through setTotalCount. Only the last bound cell compares that total
 * with the list size, and it shows the count overlay when the album is larger. The delete mark and
 * duration text of the shared cell layout are hidden on every bind.
 */
package com.velvitor.weekend.merchant.adpter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralralor.militaryuniform.net.local.UrlOperating;
import com.velvitor.basic.glide.GlideLoadUtils;
import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.bean.BizInfoBean;

/**
 * Album preview on the shop info screen: the first images, with the total count on the last cell
 * when the album holds more than are shown.
 */
public class DeliveryFeeAdapter extends ListBaseAdapter<BizInfoBean.ResultDTO.FilesDTO> {
    /**
     * Full album size. It stays 0 until setTotalCount is called, and while it is 0 the overlay
     * never shows.
     */
    private int totalCount;

    public DeliveryFeeAdapter(Context context) {
        super(context);
    }

    /**
     * 相册总数
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_delivery_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        BizInfoBean.ResultDTO.FilesDTO file = getDataList().get(position);
        ImageView fiv = holder.getView(R.id.fiv);
        ImageView ivDel = holder.getView(R.id.iv_del);
        TextView tvDuration = holder.getView(R.id.tv_duration);
        LinearLayout lyBag = holder.getView(R.id.ly_bag);
        TextView tvCount = holder.getView(R.id.tvCount);
        ivDel.setVisibility(View.GONE);
        tvDuration.setVisibility(View.GONE);
        GlideLoadUtils.imageIntoImageViewTrans(mContext, UrlOperating.INSTANCE.getImageUrl(file.getUrl()), fiv);
        // Example: 4 files are shown and totalCount is 12. Position 3 is the last cell and 12 > 4,
        // so the overlay reads 共12张. If totalCount equals the list size, no cell shows it.
        if (position == getDataList().size() - 1 && totalCount > getDataList().size()) {
            lyBag.setVisibility(View.VISIBLE);
            tvCount.setText("共" + totalCount + "张");
        } else {
            // Hidden on every other position, so a recycled cell does not keep an overlay it
            // showed earlier.
            lyBag.setVisibility(View.GONE);
        }
    }
}
