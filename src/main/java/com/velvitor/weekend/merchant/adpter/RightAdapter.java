/*
 * Chooses the holder for each row from the viewType stored in that row's SortItem, so the data
 * list, not the position, decides which layout a row uses.
 */
package com.velvitor.weekend.merchant.adpter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.base.SimpleRecyclerAdapter;
import com.velvitor.weekend.merchant.base.SimpleViewHolder;
import com.velvitor.weekend.merchant.bean.SortItem;
import com.velvitor.weekend.merchant.contants.ItemType;

/**
 * Two-level category list. View type ItemType.BIG_SORT inflates a large header row and any other
 * type inflates a small tag row.
 */
public class RightAdapter extends SimpleRecyclerAdapter<SortItem> {
    @Override
    public SimpleViewHolder<SortItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both holders receive this adapter along with their inflated row. Inflating with
        // attachToRoot false leaves attaching the view to the RecyclerView.
        if (viewType == ItemType.BIG_SORT) {
            return new RightBigSortViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_categories_child, parent, false), this);
        } else {
            return new RightSmallSortViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_categories_child_tag, parent, false), this);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here is the viewType that onCreateViewHolder later compares with
        // ItemType.BIG_SORT.
        return mListData.get(position).viewType;
    }
}
