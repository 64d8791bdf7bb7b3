/*
 * Shows the customers of an order as rows of name and phone, and hides the phone block for every
 * row when the adapter was built with type 2.
 */
package com.velvitor.weekend.merchant.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.entity.OrderDetailEntity;

public class MerchantUsernameAdapter extends ListBaseAdapter<OrderDetailEntity.Customer> {
    private Context mContext;
    /**
     * Display mode fixed at construction: 2 hides the phone row, and any other value shows it.
     */
    private int type=0;
    public MerchantUsernameAdapter(Context context,int types) {
        super(context);
        mContext = context;
        type=types;
    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {

        OrderDetailEntity.Customer usernameEntity = getDataList().get(position);
        TextView tvUserName = holder.getView(R.id.tvUserName);
        TextView tvPhone = holder.getView(R.id.tvPhone);
        LinearLayout lyPhone = holder.getView(R.id.lyPhone);
        // Name and phone are each written only when non-empty; TextUtils.isEmpty treats null as
        // empty too.
        if (!TextUtils.isEmpty(usernameEntity.getName())){
            tvUserName.setText(usernameEntity.getName());
        }
        if (!TextUtils.isEmpty(usernameEntity.getPhone())){
            tvPhone.setText(usernameEntity.getPhone());
        }
        // Both branches set visibility, so each bind decides the state: types 2 gives GONE, while
        // types 0 or 1 gives VISIBLE.
        if (type==2){
            lyPhone.setVisibility(View.GONE);
        }else {
            lyPhone.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_merchant_tourism_info_user_name;
    }


}
