/*
 * Binds route items into rows showing image, name, score, sales count, current price and a
 * struck-through original price, using the same item type as ParkTypeAdapter. The rlshou overlay
 * is visible only when status is 0. Non-empty image paths load through GlideLoadUtils with URLs
 * from UrlOperating, and empty ones clear the view.
 */
package com.velvitor.weekend.merchant.adpter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralralor.militaryuniform.net.local.UrlOperating;
import com.velvitor.basic.glide.GlideLoadUtils;
import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.bean.SjoppingListBean;
import com.velvitor.weekend.merchant.untils.FormatUtils;

public class PreferentialRoutesAdapter extends ListBaseAdapter<SjoppingListBean.ResultDTO.ListDTO> {
    private Context mContext;

    public PreferentialRoutesAdapter(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {

        SjoppingListBean.ResultDTO.ListDTO listDTO = getDataList().get(position);
        ImageView ivImage = holder.getView(R.id.image);
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvScore = holder.getView(R.id.tvSocre);
        TextView tvNumber = holder.getView(R.id.tvNumber);
        TextView tvPrice = holder.getView(R.id.tvPrice);
        TextView tvOldPrice = holder.getView(R.id.tvoldPrice);
        RelativeLayout rlShou = holder.getView(R.id.rlshou);


        if (!TextUtils.isEmpty(listDTO.getImage())) {
            GlideLoadUtils.imageIntoImageViewTrans(mContext, UrlOperating.INSTANCE.getImageUrl(listDTO.getImage()), ivImage);
        } else {
            Glide.with(mContext).clear(ivImage);
        }

        tvTitle.setText(listDTO.getName());

        // Both branches set visibility, so a reused row never keeps the overlay from an earlier
        // item.
        if (listDTO.getStatus() == 0) {
            rlShou.setVisibility(View.VISIBLE);

        } else {
            rlShou.setVisibility(View.GONE);
        }


        // Score and sales count are appended to fixed label prefixes by plain string
        // concatenation, so no number formatting is applied to them.
        tvScore.setText("评分:" + listDTO.getScore());
        tvNumber.setText("销量:" + listDTO.getSoldNum());
        tvPrice.setText(FormatUtils.forciblyFormat(listDTO.getAmount()));
        //划除
        tvOldPrice.setText("￥" + FormatUtils.forciblyFormat(listDTO.getOriginalAmount()));
        // setFlags overwrites every paint flag with strike-through only, so antialiasing has to be
        // enabled again on the next call.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //去锯齿
        tvOldPrice.getPaint().setAntiAlias(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_preferential_route;
    }


}
