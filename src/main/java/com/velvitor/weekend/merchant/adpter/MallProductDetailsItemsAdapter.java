/*
 * Renders the label-and-amount grid that MallProductDetailsAdapter builds for each specification.
 * Each named entry shows its name and a colon, then its amount either in grams or as a yen price,
 * chosen by the name.
 */
package com.velvitor.weekend.merchant.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.bean.ShoppingDetailBean;
import com.velvitor.weekend.merchant.untils.FormatUtils;

/**
 * desc   : 详情的规格列表
 */
public class MallProductDetailsItemsAdapter extends ListBaseAdapter<ShoppingDetailBean.ResultDTO.NormListDTO.AmountListDTO> {
    private Context mContext;

    public MallProductDetailsItemsAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_product_details_price_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ShoppingDetailBean.ResultDTO.NormListDTO.AmountListDTO resultbean = getDataList().get(position);
        TextView tvName = holder.getView(R.id.tvname);
        TextView tvTypename = holder.getView(R.id.tvTypename);

        // A row with an empty name is shown empty, not with the text a recycled view last showed.
        if (!TextUtils.isEmpty(resultbean.getName())) {
            tvName.setText(resultbean.getName() + " :");
            // Matched by exact name, so only the weight entry gets a gram unit and raw text; for
            // example, amount 500 shows as " 500g". Every other entry, including the original
            // price, is formatted as money.
            if (resultbean.getName().equals("重量")) {
                tvTypename.setText( " " + resultbean.getAmount() + "g");
            }else {
                tvTypename.setText( " \uffe5" + FormatUtils.forciblyFormat(resultbean.getAmount()));
            }
        } else {
            tvName.setText("");
            tvTypename.setText("");
        }
    }


}
