package com.velvitor.weekend.merchant.adpter;

import android.content.Context;

/**
 * Mall product grid (category 5): the same two-column product card as the physiotherapy list.
 */
public class AgriculturalproductsAdapter extends PyhsiontherapyHomeProductsAdapter {

    /**
     * Layout and binding come entirely from the physiotherapy product adapter.
     */
    public AgriculturalproductsAdapter(Context context) {
        super(context);
    }
}
