/*
 * Feeds advertising entries to a banner carousel. Each page is an ImageHolder inflated from the
 * banner image layout. Binding turns the entry's image path into a full URL with UrlOperating and
 * loads it into the holder's ImageView through GlideLoadUtils.
 */
package com.velvitor.weekend.merchant.adpter;

import android.view.ViewGroup;

import com.ralralor.militaryuniform.net.local.UrlOperating;
import com.velvitor.basic.glide.GlideLoadUtils;
import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.adpter.holder.ImageHolder;
import com.velvitor.weekend.merchant.bean.AdvertisingEntity;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<AdvertisingEntity, ImageHolder> {

    public HomeBannerAdapter(List<AdvertisingEntity> mData) {
        super(mData);
    }

    /**
     * Replaces the contents of the adapter's own list rather than its reference, and
     * notifyDataSetChanged then rebinds every page.
     */
    public void updateData(List<AdvertisingEntity> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(BannerUtils.getView(parent, R.layout.item_delicacy_banner_image));
    }

    @Override
    public void onBindView(ImageHolder holder, AdvertisingEntity data, int position, int size) {
        GlideLoadUtils.imageIntoImageView(holder.imageView.getContext(), UrlOperating.INSTANCE.getImageUrl(data.getImage()),holder.imageView);
    }
}
