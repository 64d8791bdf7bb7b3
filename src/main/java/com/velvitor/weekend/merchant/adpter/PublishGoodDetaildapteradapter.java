/*
 * Builds an editable form row for each specification of a product. The name, stock, weight and
 * original price fields write straight back into the row's NormListDTO as the user types. A nested
 * RecyclerView lists the spec's amount entries. Image taps and the delete icon are forwarded by
 * position to the setImgClick callback. The add string picks how the spec image is loaded: a
 * non-empty value resolves the path through UrlOperating, and an empty one loads the path directly
 * with Glide.
 */
package com.velvitor.weekend.merchant.adpter;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralralor.militaryuniform.net.local.UrlOperating;
import com.velvitor.basic.glide.GlideLoadUtils;
import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.bean.PublisShoppinglBean;
import com.luck.picture.lib.config.PictureMimeType;

public class PublishGoodDetaildapteradapter extends ListBaseAdapter<PublisShoppinglBean.NormListDTO> {
    private Context mContext;

    /**
     * Receiver for image and delete taps; it may be null, and then taps do nothing.
     */
    public PublishGoodDetaildapteradapter.setImgClick setImgClick;

    /**
     * Load-mode switch read at bind time. setoncjange changes it for later binds only and does not
     * refresh rows already shown.
     */
    private String add = "";

    public PublishGoodDetaildapteradapter(Context context, PublishGoodDetaildapteradapter.setImgClick setImgClick, String add) {
        super(context);
        mContext = context;
        this.setImgClick = setImgClick;
        this.add = add;
    }

    public void setoncjange(String add) {
        this.add = add;
    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // Makes the holder non-recyclable, so RecyclerView never hands it to another position. The
        // TextWatchers added below close over this row's bean, and this keeps another row's fields
        // from being wired to it.
        holder.setIsRecyclable(false);
        PublisShoppinglBean.NormListDTO publishChanpinBean = getDataList().get(position);
        ImageView ivImage = holder.getView(R.id.image);
        EditText etName = holder.getView(R.id.etPhone);
        EditText etStock = holder.getView(R.id.tvNumber);

        EditText etWeight = holder.getView(R.id.tvWeight);
        EditText etPrice = holder.getView(R.id.tvPrice);

        RecyclerView recyclerView = holder.getView(R.id.normalRecyclerView);
        // A fresh layout manager and nested adapter are built on every bind and given this spec's
        // amount list.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);

        PublishGoodNonaliDetaildapteradapter detaildapteradapter = new PublishGoodNonaliDetaildapteradapter(mContext);
        detaildapteradapter.setDataList(publishChanpinBean.getAmountList());
        recyclerView.setAdapter(detaildapteradapter);

        ImageView imDelete = holder.getView(R.id.imDetele);
        TextView tvNumber = holder.getView(R.id.tnnumber);
        // The heading is a fixed prefix followed by position + 1, so the first row (position 0) is
        // numbered 1 and the third row is numbered 3.
        tvNumber.setText("规格" + (position + 1));

        // The bind-time position is what setimag receives, which tells the callback which spec row
        // was tapped.
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (setImgClick != null) {
                    setImgClick.setimag(position);
                }
            }
        });


        // Each field gets the bean's current value as text; the matching setters below store
        // strings back.
        etName.setText(publishChanpinBean.getName());
        etStock.setText(publishChanpinBean.getTotalStock());
        etWeight.setText(publishChanpinBean.getWeight());
        etPrice.setText(publishChanpinBean.getOriginalAmount());

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only afterTextChanged does work. Each edit stores the field's whole current text in
            // the bean, including an empty string when the field is cleared.
            @Override
            public void afterTextChanged(Editable s) {
                publishChanpinBean.setName(s.toString());

            }
        });


        etStock.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                publishChanpinBean.setTotalStock(s.toString());
            }
        });


        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                publishChanpinBean.setWeight(s.toString());

            }
        });


        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                publishChanpinBean.setOriginalAmount(s.toString());

            }
        });


        // When the image path is empty nothing is loaded and the ImageView stays as inflated.
        if (!TextUtils.isEmpty(publishChanpinBean.getImage())) {
            // A non-empty add loads through UrlOperating. An empty add loads the path as given,
            // first parsing it to a Uri when it is a content URI, with centerCrop, a colour
            // placeholder and full disk caching.
            if (!TextUtils.isEmpty(add)) {
                GlideLoadUtils.imageIntoImageViewTrans(mContext, UrlOperating.INSTANCE.getImageUrl(publishChanpinBean.getImage()), ivImage);
            } else {
                Glide.with(mContext)
                        .load(PictureMimeType.isContent(publishChanpinBean.getImage()) ? Uri.parse(publishChanpinBean.getImage()) : publishChanpinBean.getImage())
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ivImage);
            }
        }

        // Deletion is left to the callback; this adapter does not remove the item from its list
        // itself.
        imDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (setImgClick != null) {
                    setImgClick.detele(position);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mall_product_details;
    }

    /**
     * Callback for row actions; each method receives the row position captured at bind time.
     */
    public interface setImgClick {
        void setimag(int position);

        void detele(int position);
    }

}
