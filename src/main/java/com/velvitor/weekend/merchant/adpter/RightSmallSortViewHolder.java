/*
 * Small category tag row that caches its name TextView in the constructor and only sets that text
 * on refresh.
 */
package com.velvitor.weekend.merchant.adpter;

import android.view.View;
import android.widget.TextView;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.base.SimpleRecyclerAdapter;
import com.velvitor.weekend.merchant.base.SimpleViewHolder;
import com.velvitor.weekend.merchant.bean.SortItem;

public class RightSmallSortViewHolder extends SimpleViewHolder<SortItem> {

    private final TextView textView;

    public RightSmallSortViewHolder(View itemView, SimpleRecyclerAdapter<SortItem> mAdapter) {
        super(itemView, mAdapter);
        // The tag layout uses the same tvName id as the large row; each holder looks it up in its
        // own inflated view.
        textView = itemView.findViewById(R.id.tvName);
    }

    @Override
    protected void refreshView(SortItem bean) {
        textView.setText(bean.name);
    }
}
