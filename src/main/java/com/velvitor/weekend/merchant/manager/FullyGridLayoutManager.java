package com.velvitor.weekend.merchant.manager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid for picture lists that do not scroll on their own (nested scrolling is turned off by the
 * caller): with wrap_content height the list measures every row and shows in full.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * spanCount sets the number of columns; every argument is passed straight to
     * GridLayoutManager.
     */
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
