/*
 * Fills a hotel search result row from a shopping list entry: picture, name, description, sales
 * count and three prices. A label is visible only for status 0. The original price is prefixed
 * with "￥" and struck through, while the current and sojourn prices are formatted with
 * FormatUtils.forciblyFormat and shown without a currency sign.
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

public class SearchHotelsAdapter extends ListBaseAdapter<SjoppingListBean.ResultDTO.ListDTO> {
    private Context mContext;

    public SearchHotelsAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_searchhotels_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // The entry comes from the adapter's data list at this position; views are looked up
        // through the holder's cache.
        SjoppingListBean.ResultDTO.ListDTO resultbean = getDataList().get(position);
        ImageView image = holder.getView(R.id.image);
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvshou = holder.getView(R.id.tvshou);
        TextView tvContent = holder.getView(R.id.tvContent);
        TextView tvNumber = holder.getView(R.id.tvNumber);
        TextView tvPrice = holder.getView(R.id.tvPrice);
        TextView tvoldPrice = holder.getView(R.id.tvoldPrice);
        TextView tvyouhuiPrice = holder.getView(R.id.tvyouhuiPrice);
        // With no image path the load is skipped and the recycled ImageView is cleared, so it
        // does not keep an earlier hotel's picture.
        if (!TextUtils.isEmpty(resultbean.getImage())) {
            GlideLoadUtils.imageIntoImageViewTrans(mContext, UrlOperating.INSTANCE.getImageUrl(resultbean.getImage()), image);
        } else {
            Glide.with(mContext).clear(image);
        }
        tvTitle.setText(resultbean.getName());
        // Both visibility branches are needed because rows are recycled; setting only one would
        // leave the badge from a previous hotel.
        if (resultbean.getStatus() == 0) {
            tvshou.setVisibility(View.VISIBLE);
        } else {
            tvshou.setVisibility(View.GONE);
        }
        tvContent.setText(resultbean.getRemark());
        tvNumber.setText("已售" + resultbean.getSoldNum());
        tvPrice.setText(FormatUtils.forciblyFormat(resultbean.getAmount()));
        // setFlags below clears all other paint flags and leaves only strike-through, so
        // anti-aliasing has to be turned on again afterwards.
        tvoldPrice.setText("￥" + FormatUtils.forciblyFormat(resultbean.getOriginalAmount()));
        //中划线
        tvoldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //抗锯齿
        tvoldPrice.getPaint().setAntiAlias(true);
        // The discounted price shown here comes from the entry's sojourn amount.
        tvyouhuiPrice.setText(FormatUtils.forciblyFormat(resultbean.getSojournAmount()) );
    }
}
