/*
 * Fills a product list row from a shopping list entry: a Glide-loaded picture, the name, a badge
 * shown only for status 0, score and sales labels, the current price, and the original price drawn
 * struck through. Both prices go through FormatUtils.forciblyFormat, and only the original price
 * gets the "￥" prefix.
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

public class PyhsiontherapyHomeProductsAdapter extends ListBaseAdapter<SjoppingListBean.ResultDTO.ListDTO> {
    private Context mContext;

    public PyhsiontherapyHomeProductsAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_physiotherapy_product;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // getDataList() supplies the item at this adapter position, and each getView call below is
        // answered from the holder's per-id view cache.
        SjoppingListBean.ResultDTO.ListDTO resultbean = getDataList().get(position);
        ImageView image = holder.getView(R.id.image);
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvSocre = holder.getView(R.id.tvSocre);
        TextView tvNumber = holder.getView(R.id.tvNumber);
        TextView tvPrice = holder.getView(R.id.tvPrice);
        TextView tvoldPrice = holder.getView(R.id.tvoldPrice);
        RelativeLayout rlshou = holder.getView(R.id.rlshou);
        // Glide only loads when there is an image path; a row with no image clears the reused
        // ImageView, so it does not keep the picture from an earlier row.
        if (!TextUtils.isEmpty(resultbean.getImage())) {
            GlideLoadUtils.imageIntoImageViewTrans(mContext, UrlOperating.INSTANCE.getImageUrl(resultbean.getImage()), image);
        } else {
            Glide.with(mContext).clear(image);
        }
        tvTitle.setText(resultbean.getName());
        // Visibility is set in both branches so a reused row never keeps the badge state of the
        // item it showed before.
        if (resultbean.getStatus() == 0) {
            rlshou.setVisibility(View.VISIBLE);
        } else {
            rlshou.setVisibility(View.GONE);
        }
        tvSocre.setText("评分:" + resultbean.getScore());
        tvNumber.setText("销量:" + resultbean.getSoldNum());
        tvPrice.setText(FormatUtils.forciblyFormat(resultbean.getAmount()));
        // Paint.setFlags below replaces every paint flag with strike-through alone, which is why
        // anti-aliasing is switched back on right after it.
        tvoldPrice.setText("￥" + FormatUtils.forciblyFormat(resultbean.getOriginalAmount()));
        //中划线
        tvoldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //抗锯齿
        tvoldPrice.getPaint().setAntiAlias(true);
    }
}
