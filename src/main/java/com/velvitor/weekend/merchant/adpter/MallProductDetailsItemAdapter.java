/*
 * Binds ShoppingDetailPriceBean price entries into label-and-amount rows, using the same layout as
 * MallProductDetailsItemsAdapter. Each named entry shows its name followed by a colon. Its amount
 * is shown after a full-width yen sign, formatted by FormatUtils.forciblyFormat.
 */
package com.velvitor.weekend.merchant.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.bean.ShoppingDetailPriceBean;
import com.velvitor.weekend.merchant.untils.FormatUtils;

/**
 * desc   : 详情的规格列表
 */
public class MallProductDetailsItemAdapter extends ListBaseAdapter<ShoppingDetailPriceBean.ResultDTO> {
    private Context mContext;

    public MallProductDetailsItemAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_product_details_price_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ShoppingDetailPriceBean.ResultDTO resultbean = getDataList().get(position);
        TextView tvName = holder.getView(R.id.tvname);
        TextView tvTypename = holder.getView(R.id.tvTypename);

        // Rows without a name are shown empty, so a recycled view does not keep the text of an
        // earlier item.
        if (!TextUtils.isEmpty(resultbean.getName())) {
            tvName.setText(resultbean.getName() + " :");

            // Every named entry is shown as money here; unlike the grid adapter, no entry gets a
            // gram unit.
            tvTypename.setText(" \uffe5" + FormatUtils.forciblyFormat(resultbean.getAmount()) );

        } else {
            tvName.setText("");
            tvTypename.setText("");
        }


    }


}
