package com.velvitor.weekend.merchant.adpter;

import android.content.Context;

import com.velvitor.weekend.merchant.R;

/**
 * Food shop list (category 1): the park card binding on the recommended-shop row layout, which
 * has the same view ids.
 */
public class DelicacyShopsAdapter extends ParkTypeAdapter {

    public DelicacyShopsAdapter(Context context) {
        super(context);
    }

    /**
     * Only the layout changes; the inherited binding relies on this layout having the park card's
     * view ids.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_recommended_shops;
    }
}
