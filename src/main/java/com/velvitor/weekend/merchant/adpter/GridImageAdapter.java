/*
 * Picture grid that passes itself to the listener when the "add" cell is tapped, so one listener
 * can serve several grids and tell which one asked. The listener is called without a null check
 * and must be non-null.
 */
package com.velvitor.weekend.merchant.adpter;

import android.content.Context;

/**
 * Picture grid whose "add" cell reports itself to the listener.
 */
public class GridImageAdapter extends GridImageBaseAdapter {
    private onAddPicClickListener mOnAddPicClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick(GridImageAdapter adapter);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        super(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    @Override
    protected void onAddPicClick() {
        mOnAddPicClickListener.onAddPicClick(this);
    }
}
