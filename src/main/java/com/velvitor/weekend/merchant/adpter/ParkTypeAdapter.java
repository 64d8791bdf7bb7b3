/*
 * Binds product list items into rows showing image, name, remark, sold count, a current price, a
 * struck-through original price and a further price from getSojournAmount. The tvshou marker is
 * shown only for items whose status is 0. Images load through GlideLoadUtils from URLs built by
 * UrlOperating, and an empty image path clears the view instead.
 */
package com.velvitor.weekend.merchant.adpter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralralor.militaryuniform.net.local.UrlOperating;
import com.velvitor.basic.glide.GlideLoadUtils;
import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.bean.SjoppingListBean;
import com.velvitor.weekend.merchant.untils.FormatUtils;

public class ParkTypeAdapter extends ListBaseAdapter<SjoppingListBean.ResultDTO.ListDTO> {
    private Context mContext;

    public ParkTypeAdapter(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {

        SjoppingListBean.ResultDTO.ListDTO listDTO = getDataList().get(position);
        ImageView ivImage = holder.getView(R.id.image);
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvShou = holder.getView(R.id.tvshou);
        TextView tvContent = holder.getView(R.id.tvContent);
        TextView tvNumber = holder.getView(R.id.tvNumber);
        TextView tvPrice = holder.getView(R.id.tvPrice);
        //原价
        TextView tvOldPrice = holder.getView(R.id.tvoldPrice);
        TextView tvYouhuiPrice = holder.getView(R.id.tvyouhuiPrice);


        // Clearing on an empty path keeps a reused row from showing the previous item's picture.
        if (!TextUtils.isEmpty(listDTO.getImage())) {
            GlideLoadUtils.imageIntoImageViewTrans(mContext, UrlOperating.INSTANCE.getImageUrl(listDTO.getImage()), ivImage);
        } else {
            Glide.with(mContext).clear(ivImage);
        }

        tvTitle.setText(listDTO.getName());

        // Status 0 shows the marker and every other status hides it. Both branches set it, so
        // reused rows are reset.
        if (listDTO.getStatus() == 0) {
            tvShou.setVisibility(View.VISIBLE);

        } else {
            tvShou.setVisibility(View.GONE);
        }


        tvContent.setText(listDTO.getRemark());
        tvNumber.setText("已售"+listDTO.getSoldNum());
        tvPrice.setText(FormatUtils.forciblyFormat(listDTO.getAmount()));
        //划除
        tvOldPrice.setText("￥"+FormatUtils.forciblyFormat(listDTO.getOriginalAmount()));
        // setFlags replaces all paint flags with the strike-through flag alone, which drops
        // antialiasing; that is why antialiasing is switched back on right after.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //去锯齿
        tvOldPrice.getPaint().setAntiAlias(true);
        tvYouhuiPrice.setText(FormatUtils.forciblyFormat(listDTO.getSojournAmount()));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_park_type_item;
    }


}
