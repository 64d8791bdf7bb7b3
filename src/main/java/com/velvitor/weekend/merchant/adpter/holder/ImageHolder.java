package com.velvitor.weekend.merchant.adpter.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitor.weekend.merchant.R;

/**
 * Banner page holding one image (item_delicacy_banner_image: a CardView around R.id.image).
 */
public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(View view) {
        super(view);
        // The page view must contain R.id.image; otherwise imageView is null.
        this.imageView = view.findViewById(R.id.image);
    }
}
