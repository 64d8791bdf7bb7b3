/*
 * Picture grid that reports taps on its "add" cell through a listener with no arguments. Item
 * display, the add-cell rule and deletion come from GridImageBaseAdapter. The listener must be
 * non-null, and because no adapter is passed, a separate listener per grid is needed to know which
 * one was tapped.
 */
package com.velvitor.weekend.merchant.adpter;

import android.content.Context;

/**
 * Picture grid whose "add" cell reports through a listener without arguments.
 */
public class GridImagefourAdapter extends GridImageBaseAdapter {
    private onAddPicClickListener mOnAddPicClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImagefourAdapter(Context context, onAddPicClickListener mOnAddPicClickListener, int column) {
        super(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    @Override
    protected void onAddPicClick() {
        mOnAddPicClickListener.onAddPicClick();
    }
}
