/*
 * Draws one category row with a name, a selection marker and a frame, all styled from the
 * SortBean's isSelected flag. LeftAdapter sets that flag before asking for the row to be redrawn.
 */
package com.velvitor.weekend.merchant.adpter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.base.SimpleRecyclerAdapter;
import com.velvitor.weekend.merchant.base.SimpleViewHolder;
import com.velvitor.weekend.merchant.bean.SortBean;

public class LeftViewHolder extends SimpleViewHolder<SortBean> {

    private final TextView tvName;
    private final View marker;

    FrameLayout frage;

    public LeftViewHolder(View itemView, SimpleRecyclerAdapter<SortBean> adapter) {
        super(itemView, adapter);
        tvName = itemView.findViewById(R.id.tvName);
        marker = itemView.findViewById(R.id.selected);
        frage = itemView.findViewById(R.id.frage);
    }

    @Override
    protected void refreshView(SortBean data) {
        tvName.setText(data.bigSortName);
        // INVISIBLE rather than GONE keeps the marker's space, so the name does not shift when the
        // selection changes.
        marker.setVisibility(data.isSelected? View.VISIBLE :View.INVISIBLE);
        // Both branches set every styled property, so a recycled row never keeps an earlier item's
        // look. Selected rows get setSelected(true) on the marker and frame and a bold name.
        if (data.isSelected()){
            marker.setSelected(true);
            frage.setSelected(true);
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            marker.setSelected(false);
            frage.setSelected(false);
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
