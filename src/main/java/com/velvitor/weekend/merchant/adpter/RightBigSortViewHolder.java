/*
 * Holds the large category row: a title, an icon and a clickable layout, all found once in the
 * constructor. On each refresh the title is set and the icon is picked by checking the name for
 * keywords in a fixed order.
 */
package com.velvitor.weekend.merchant.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.base.SimpleRecyclerAdapter;
import com.velvitor.weekend.merchant.base.SimpleViewHolder;
import com.velvitor.weekend.merchant.bean.SortItem;

public class RightBigSortViewHolder extends SimpleViewHolder<SortItem> {

    private final TextView tvTitle;
    private  final ImageView ivAvatar;
    private  final LinearLayout lyorder;
    public RightBigSortViewHolder(View itemView, SimpleRecyclerAdapter<SortItem> mAdapter) {
        super(itemView, mAdapter);
        tvTitle = itemView.findViewById(R.id.tvName);
        ivAvatar = itemView.findViewById(R.id.ivAvatar);
        lyorder=itemView.findViewById(R.id.lyorder);
    }
    @Override
    protected void refreshView(SortItem bean) {
        tvTitle.setText(bean.name);
        // The checks are separate ifs, not else-ifs, so when a name has several keywords the last
        // match wins. A name holding both "住" and "康养" ends with the 康养 icon. A name with none of
        // the keywords gets no setImageResource call here.
        if (bean.name.contains("食")) {
            ivAvatar.setImageResource(R.mipmap.ic_simple_ms);
        }
        if (bean.name.contains("住")) {
            ivAvatar.setImageResource(R.mipmap.ic_simple_zs);
        }
        if (bean.name.contains("乐")) {
            ivAvatar.setImageResource(R.mipmap.ic_simple_ly);
        }
        if (bean.name.contains("出租")) {
            ivAvatar.setImageResource(R.mipmap.ic_simple_cat_zc);
        }
        if (bean.name.contains("集市")) {
            ivAvatar.setImageResource(R.mipmap.ic_simple_sc);
        }
        if (bean.name.contains("康养")) {
            ivAvatar.setImageResource(R.mipmap.ic_simple_yl);
        }
        if (bean.name.contains("理疗")) {
            ivAvatar.setImageResource(R.mipmap.ic_simple_ll);
        }
        lyorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
