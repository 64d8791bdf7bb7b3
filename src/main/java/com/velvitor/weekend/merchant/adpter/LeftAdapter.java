/*
 * Lists SortBean categories as LeftViewHolder rows inflated from the category layout. It tracks
 * which row is selected: setSelectedPosition moves the isSelected flag and redraws only the old
 * and new rows.
 */
package com.velvitor.weekend.merchant.adpter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.base.SimpleRecyclerAdapter;
import com.velvitor.weekend.merchant.base.SimpleViewHolder;
import com.velvitor.weekend.merchant.bean.SortBean;

public class LeftAdapter extends SimpleRecyclerAdapter<SortBean> {

    /**
     * Index of the row last flagged selected; it starts at 0, so the first call clears row 0's
     * flag.
     */
    private int mSelectedPosition;

    @Override
    public SimpleViewHolder<SortBean> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LeftViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_categories_parent,
                parent,
                false), this);
    }

    public void setSelectedPosition(int position){
        //设置isSelected属性
        mListData.get(mSelectedPosition).isSelected = false;
        notifyItemChanged(mSelectedPosition);
        mListData.get(position).isSelected = true;
        notifyItemChanged(position);
        mSelectedPosition = position;
    }
}
