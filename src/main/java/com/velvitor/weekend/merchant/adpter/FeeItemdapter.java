package com.velvitor.weekend.merchant.adpter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.bean.DlvrBean;

/**
 * Free-delivery options: by order amount (type 1, 元) or by item count (type 2, 件). The options
 * are fixed, so the list is filled here; the selected one shows the checked mark.
 */
public class FeeItemdapter extends ListBaseAdapter<DlvrBean.ResultDTO> {

    /**
     * Order is fixed: position 0 is type 1 (amount, 元), position 1 is type 2 (count, 件).
     */
    public FeeItemdapter(Context context) {
        super(context);
        mDataList.add(option("满金额包邮", 1, "元", "请输入订单最小金额"));
        mDataList.add(option("满件数包邮", 2, "件", "请输入最小件数"));
    }

    /**
     * Builds one option; unit is the suffix and tip the prompt text.
     */
    private static DlvrBean.ResultDTO option(String name, int type, String unit, String tip) {
        DlvrBean.ResultDTO resultDTO = new DlvrBean.ResultDTO();
        resultDTO.setName(name);
        resultDTO.setType(type);
        resultDTO.setUnit(unit);
        resultDTO.setTip(tip);
        return resultDTO;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity__delivery_fee_item_detail;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        DlvrBean.ResultDTO resultDTO = getDataList().get(position);
        ImageView imageView = holder.getView(R.id.imageView);
        TextView tvshoppingPrice = holder.getView(R.id.tvshoppingPrice);
        tvshoppingPrice.setText(resultDTO.getName());
        // Only the item's own flag drives the mark; nothing here keeps a single selection.
        imageView.setImageResource(resultDTO.isIslselc() ? R.mipmap.ic_selected : R.mipmap.ic_select);
    }
}
