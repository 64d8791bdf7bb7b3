/*
 * Long-press callback for list items, with one overload that receives the GridImageAdapter holder
 * and another that receives only the pressed view.
 */
package com.velvitor.weekend.merchant.interfaces;

import android.view.View;

import com.velvitor.weekend.merchant.adpter.GridImageAdapter;

public interface OnItemLongClickListener {
    void onItemLongClick(GridImageAdapter.ViewHolder holder, int position, View v);

    void onItemLongClick(View view, int position);
}
