/*
 * Shows a product's specifications, one row per NormListDTO, with its image, name, total stock and
 * a status-dependent action bar. Each row also holds a nested two-column grid of labelled amounts
 * bound by MallProductDetailsItemsAdapter. Button taps go back through the OnsetClice callback
 * given to the constructor, with the row position and, for status and delete, the spec's id and
 * status. setType decides whether the action bar is shown.
 */
package com.velvitor.weekend.merchant.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralralor.militaryuniform.net.local.UrlOperating;
import com.velvitor.basic.glide.GlideLoadUtils;
import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.bean.ShoppingDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MallProductDetailsAdapter extends ListBaseAdapter<ShoppingDetailBean.ResultDTO.NormListDTO> {
    /**
     * Holds the same context the base class already keeps under this name.
     */
    private Context mContext;

    public OnsetClice onsetClice;

    public MallProductDetailsAdapter(Context context, OnsetClice onsetClice) {
        super(context);
        this.mContext = context;
        this.onsetClice = onsetClice;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_product_details_item;
    }

    /**
     * 0 hides the action bar on every row and any other value shows it. Changing it does not
     * redraw rows already bound.
     */
    int type = 0;

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ShoppingDetailBean.ResultDTO.NormListDTO resultbean = getDataList().get(position);
        ImageView image = holder.getView(R.id.image);
        LinearLayout lyBt = holder.getView(R.id.lyBt);
        TextView tvUpdate = holder.getView(R.id.tvUpdate);
        TextView tvDetelet = holder.getView(R.id.tvDetelet);
        TextView tvBianji = holder.getView(R.id.tvBianji);
        TextView tvshou = holder.getView(R.id.tvshou);
        TextView tvNumber = holder.getView(R.id.tvNumber);

        TextView tvName = holder.getView(R.id.tvName);
        tvName.setText(resultbean.getName());
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);


        // Clearing the Glide request when there is no image stops a recycled row from showing the
        // previous item's picture.
        if (!TextUtils.isEmpty(resultbean.getImage())) {
            GlideLoadUtils.imageIntoImageViewTrans(mContext, UrlOperating.INSTANCE.getImageUrl(resultbean.getImage()), image);

        } else {
            Glide.with(mContext).clear(image);
        }
        tvNumber.setText("" + resultbean.getTotalStock());
        if (type == 0) {
            lyBt.setVisibility(View.GONE);
        } else {
            lyBt.setVisibility(View.VISIBLE);

        }
        // Status 0 shows the tvshou label and a grey 下架 button and hides delete and edit. Any
        // other status hides tvshou and shows a 上架 button with both delete and edit.
        if (resultbean.getStatus() == 0) {
            tvshou.setVisibility(View.VISIBLE);
            tvUpdate.setBackgroundResource(R.drawable.bg_all_rounded_bg_publish_gray);
            tvUpdate.setText("下架");
            tvUpdate.setTextColor(mContext.getResources().getColor(R.color.accentColor));
            tvDetelet.setVisibility(View.GONE);
            tvBianji.setVisibility(View.GONE);
        } else {
            tvshou.setVisibility(View.GONE);
            tvUpdate.setBackgroundResource(R.drawable.bg_all_rounded_rectangle);
            tvUpdate.setText("上架");
            tvUpdate.setTextColor(mContext.getResources().getColor(R.color.white));
            tvDetelet.setVisibility(View.VISIBLE);
            tvBianji.setVisibility(View.VISIBLE);
        }
        // The grid always starts with a weight entry at level 0, whose amount is the weight as
        // text; MallProductDetailsItemsAdapter shows it in grams because of this entry's name.
        List<ShoppingDetailBean.ResultDTO.NormListDTO.AmountListDTO> list = new ArrayList<>();
        ShoppingDetailBean.ResultDTO.NormListDTO.AmountListDTO bean = new ShoppingDetailBean.ResultDTO.NormListDTO.AmountListDTO();
        bean.setName("重量");
        bean.setLevel(0);
        bean.setAmount(resultbean.getWeight() + "");
        list.add(bean);
        // The original price (level 5) and the amount entries are added only when an amount list
        // exists; with three entries the grid is weight, original price, then entries 1, 2 and 0.
        // Any exception here is swallowed, leaving the entries already added.
        if (resultbean.getAmountList() != null) {
            try {
                ShoppingDetailBean.ResultDTO.NormListDTO.AmountListDTO bean2 = new ShoppingDetailBean.ResultDTO.NormListDTO.AmountListDTO();
                bean2.setName("原价");
                bean2.setLevel(5);
                bean2.setAmount(resultbean.getOriginalAmount() + "");
                list.add(bean2);
                // Entries 1, 2, 0 and 3 are added in that order, each only when the list has it, so
                // a shorter list still shows all of its entries.
                for (int i : new int[]{1, 2, 0, 3}) {
                    if (i < resultbean.getAmountList().size()) list.add(resultbean.getAmountList().get(i));
                }
            } catch (Exception e) {

            }
        }
        // A new inner adapter and layout manager are made on each bind, replacing whatever the
        // recycled row's grid held.
        MallProductDetailsItemsAdapter mAdapter = new MallProductDetailsItemsAdapter(mContext);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setDataList(list);
        recyclerView.setNestedScrollingEnabled(true);
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onsetClice != null) {
                    // The type argument is the constant 5, not the type field; position and the
                    // spec are captured when the row is bound.
                    onsetClice.setOnUpdate(position, 5, resultbean.getId(), resultbean.getStatus());
                }
            }
        });

        tvDetelet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onsetClice != null) {
                    onsetClice.setonDelete(position, 5, resultbean.getId(), resultbean.getStatus());
                }
            }
        });
        tvBianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onsetClice != null) {
                    onsetClice.setonBianji(position);
                }
            }
        });
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Receives row actions: setOnUpdate from the status button, setonDelete from delete and
     * setonBianji from edit. Each call is skipped when the constructor was given null.
     */
    public interface OnsetClice {

        void setOnUpdate(int position, int type, int id, int status);

        void setonDelete(int position, int type, int id, int status);

        void setonBianji(int position);

    }
}
