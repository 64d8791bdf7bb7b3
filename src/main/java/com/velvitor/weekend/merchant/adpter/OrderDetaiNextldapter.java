/*
 * Shows a list of image paths as pictures, turning each non-empty path into a full address through
 * UrlOperating before it is loaded.
 */
package com.velvitor.weekend.merchant.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralralor.militaryuniform.net.local.UrlOperating;
import com.velvitor.basic.glide.GlideLoadUtils;
import com.velvitor.weekend.merchant.R;

public class OrderDetaiNextldapter extends ListBaseAdapter<String> {
    private Context mContext;

    public OrderDetaiNextldapter(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {

        // Each list entry is an image path that getImageUrl resolves; both null and empty entries
        // take the clearing branch below.
        String imagePath = getDataList().get(position);
        ImageView ivImage = holder.getView(R.id.image);

        // An empty path loads nothing and clears what a recycled ImageView showed before.
        if (!TextUtils.isEmpty(imagePath)) {
            GlideLoadUtils.imageIntoImageViewTrans(mContext, UrlOperating.INSTANCE.getImageUrl(imagePath), ivImage);
        } else {
            Glide.with(mContext).clear(ivImage);
        }

    }

    @Override
    public int getLayoutId() {
        // Row layout whose single image view is looked up by R.id.image.
        return R.layout.item_order_detali_list_next;
    }


}
