package com.velvitor.weekend.merchant.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose holders draw one item each through refreshView. The caller notifies after
 * setListData.
 */
public abstract class SimpleRecyclerAdapter<T> extends RecyclerView.Adapter<SimpleViewHolder<T>> {

    protected List<T> mListData = new ArrayList<>();

    /**
     * Keeps the caller's list itself, not a copy, so later edits show after the next notify; null
     * makes getItemCount throw.
     */
    public void setListData(List<T> listData) {
        this.mListData = listData;
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<T> holder, int position) {
        holder.refreshView(mListData.get(position));
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }
}
