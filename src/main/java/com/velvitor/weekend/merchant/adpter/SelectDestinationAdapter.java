/*
 * Lists destination choices as buttons. Tapping one sends the chosen city id and name as a
 * ProductsModel on the default EventBus, then closes the activity passed to the constructor.
 */
package com.velvitor.weekend.merchant.adpter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.bean.JingseListBean;
import com.velvitor.weekend.merchant.bean.ProductsModel;

import org.greenrobot.eventbus.EventBus;

public class SelectDestinationAdapter extends ListBaseAdapter<JingseListBean.ResultDTO> {
    private Context mContext;
    private Activity activity;

    public SelectDestinationAdapter(Context context, Activity activity ) {
        super(context);
        this.mContext = context;
        this.activity=activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_destination_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        JingseListBean.ResultDTO resultbean = getDataList().get(position);
        TextView btn_content = holder.getView(R.id.btn_content);
        btn_content.setText(resultbean.getLabel());
        btn_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductsModel productsModel=new ProductsModel();
                // Appending "" turns the value into a String; by Java string concatenation a null
                // value or label becomes the text "null".
                productsModel.setCityId(resultbean.getValue()+"");
                productsModel.setCityName(resultbean.getLabel()+"");
                // The event is posted before finish(), so it goes out while this screen is still
                // open.
                EventBus.getDefault().post(productsModel);

                activity.finish();
            }
        });
    }
}
