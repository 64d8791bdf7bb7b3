package com.velvitor.weekend.merchant.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for SimpleRecyclerAdapter: subclasses find their views in the constructor and draw one
 * item in refreshView.
 */
public abstract class SimpleViewHolder<T> extends RecyclerView.ViewHolder {

    public SimpleViewHolder(View itemView, SimpleRecyclerAdapter<T> adapter) {
        super(itemView);
    }

    /**
     * Called on every bind and holders are reused, so it must set every view.
     */
    protected abstract void refreshView(T data);
}
