/*
 * Binds a list of AMap search PoiItem results into rows, putting only each item's title into the
 * tvDescription text view.
 */
package com.velvitor.weekend.merchant.adpter;

import android.content.Context;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.velvitor.weekend.merchant.R;

public class MapListAdapter extends ListBaseAdapter<PoiItem> {
    private Context mContext;

    public MapListAdapter(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {

        // Takes this row's item from the base adapter's data list, so position must lie within
        // that list.
        PoiItem mapEntity = getDataList().get(position);
        TextView textView = holder.getView(R.id.tvDescription);
        textView.setText(mapEntity.getTitle());

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_item;
    }


}
