/*
 * Shows a message list in one row layout holding two sub-layouts, chosen for the whole list by the
 * mode set through changType. Mode 1 shows order and after-sale messages with product image, shop,
 * order number and content. Any other mode shows plain notices with title and content. Tapping a
 * row sends the message id through MerchantFunctionDao.message. When the reply code is 0, the item
 * is marked read, its row is rebound and a ProductsModel carrying the row position is posted on
 * EventBus. Order-mode taps also open the order or refund detail screen.
 */
package com.velvitor.weekend.merchant.adpter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralralor.militaryuniform.net.local.UrlOperating;
import com.velvitor.basic.glide.GlideLoadUtils;
import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.actvity.order.MerchantOrderDetailActivity;
import com.velvitor.weekend.merchant.actvity.order.MerchantRefundOrderDetailsActivity;
import com.velvitor.weekend.merchant.bean.MyMessageEntity;
import com.velvitor.weekend.merchant.bean.ProductsModel;
import com.velvitor.weekend.merchant.bean.ResBean;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;

import org.greenrobot.eventbus.EventBus;

public class MyMessageAdapter extends ListBaseAdapter<MyMessageEntity.ResultDTO.ListDTO> {
    private Context mContext;
    /**
     * List-wide display mode, 0 until changType is called; only the value 1 selects the order
     * layout.
     */
    private int type;

    public MyMessageAdapter(Context context) {
        super(context);
        mContext = context;
    }


    /**
     * Only stores the mode. Rows already on screen keep their layout until they are bound again,
     * so the list needs a refresh after this call for the change to show.
     */
    public void changType(int type) {
        this.type = type;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        MyMessageEntity.ResultDTO.ListDTO resultbean = getDataList().get(position);

        LinearLayout llLogis = holder.getView(R.id.ly_logis);
        LinearLayout llMessage = holder.getView(R.id.ly_message);
        LinearLayout llOtherMessage = holder.getView(R.id.lyOtherMessage);
        // The two sub-layouts are toggled in both branches, so a row bound in one mode and rebound
        // in the other shows only the current one.
        if (type == 1) {
            //消息类型
            llLogis.setVisibility(View.VISIBLE);
            llMessage.setVisibility(View.GONE);
            ImageView imOrderShopping = holder.getView(R.id.ImOrderShopping);
            TextView logisTime = holder.getView(R.id.logis_time);
            TextView tvOrderShoppingName = holder.getView(R.id.tvOrderShoppingName);
            TextView logisTitle = holder.getView(R.id.logis_title);
            LinearLayout lyDetail = holder.getView(R.id.lyDetail);
            TextView logisSealMessageNum = holder.getView(R.id.logis_seal_message_num);
            LinearLayout lyShopping = holder.getView(R.id.ly_shopping);
            ImageView logisImageView = holder.getView(R.id.logis_imageview);
            TextView logisTvOrderCommodityName = holder.getView(R.id.logis_tvOrderCommodityName);
            TextView logisTvOrderClassName = holder.getView(R.id.logis_tvOrderClassName);

            // In mode 1 every item needs a non-null TxnInfo, since it is dereferenced here and
            // below without a check.
            if (!TextUtils.isEmpty(resultbean.getTxnInfo().getImage())) {
                GlideLoadUtils.imageIntoImageViewTrans(mContext, UrlOperating.INSTANCE.getImageUrl(resultbean.getTxnInfo().getImage()), logisImageView);
            }


            if (resultbean.getTxnInfo().getBusinessInfo()!=null){
                imOrderShopping.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(resultbean.getTxnInfo().getBusinessInfo().getLogo())) {
                    GlideLoadUtils.imageIntoImageView(mContext, UrlOperating.INSTANCE.getImageUrl(resultbean.getTxnInfo().getBusinessInfo().getLogo()), imOrderShopping);
                }
                tvOrderShoppingName.setText(resultbean.getTxnInfo().getBusinessInfo().getName());
            }else {
                // The logo is hidden here and shown again in the other branch, so a reused holder
                // does not keep it hidden.
                imOrderShopping.setVisibility(View.GONE);
                tvOrderShoppingName.setText(resultbean.getTitle());
            }



            if (!TextUtils.isEmpty(resultbean.getTxnInfo().getName())){
                logisTvOrderCommodityName.setText(resultbean.getTxnInfo().getName());
            }

            logisTvOrderClassName.setText(resultbean.getTxnInfo().getTxnNo());
            //标题
            logisTitle.setText(resultbean.getContent());
            // isRead 0 means unread and shows the marker; any other value hides it.
            if (resultbean.getIsRead() == 0) {
                logisSealMessageNum.setVisibility(View.VISIBLE);
            } else {
                logisSealMessageNum.setVisibility(View.GONE);
            }

            lyDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request is only started here. Its result arrives later and does not hold
                    // back the navigation below.
                    MerchantFunctionDao.getInstance().message(resultbean.getId() + "", new RCallBack<ResBean>() {

                        @Override
                        public void onSuccess(ResBean resBean) {
                            // Code 0 is the only success case. The item is marked read, and the
                            // row at the bind-time position is rebound to hide the marker. The
                            // position is then posted as a string, for example row 3 posts
                            // messagenumber "3".
                            if (resBean.getCode() == 0) {
                                resultbean.setIsRead(1);
                                notifyItemChanged(position);
                                ProductsModel productsModel = new ProductsModel();
                                productsModel.setMessagenumber(position + "");
                                EventBus.getDefault().post(productsModel);
                            }
                        }

                        // A failed request is ignored, so the item stays unread locally.
                        @Override
                        public void onError(Throwable e) {

                        }
                    });
                    // Category 1 opens the order detail and every other category opens the
                    // after-sale detail. Both calls cast mContext, so it must be an Activity; only
                    // the refund screen receives txnId as a string.
                    if (resultbean.getCategory() == 1) {
                        //订单详情
                        MerchantOrderDetailActivity.Companion.actionStart((Activity) mContext, resultbean.getTxnId());
                    } else {
                        //售后详情
                        MerchantRefundOrderDetailsActivity.Companion.actionStart((Activity) mContext, resultbean.getTxnId() + "");
                    }

                }
            });

            logisTime.setText(resultbean.getCreateTime());
            // Unlike the detail tap, this marks the item read and rebinds the row before the
            // request is sent, so the marker goes away even if the request fails. A success
            // repeats that and posts the event.
            lyShopping.setOnClickListener((view) -> {
                resultbean.setIsRead(1);
                notifyItemChanged(position);
                MerchantFunctionDao.getInstance().message(resultbean.getId() + "", new RCallBack<ResBean>() {
                    @Override
                    public void onSuccess(ResBean resBean) {
                        if (resBean.getCode() == 0) {
                            resultbean.setIsRead(1);
                            notifyItemChanged(position);
                            ProductsModel productsModel = new ProductsModel();
                            productsModel.setMessagenumber(position + "");
                            EventBus.getDefault().post(productsModel);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
            });

        } else {

            // Notice rows only report the tap to the server; they open no screen.
            llOtherMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MerchantFunctionDao.getInstance().message(resultbean.getId() + "", new RCallBack<ResBean>() {

                        @Override
                        public void onSuccess(ResBean resBean) {
                            if (resBean.getCode() == 0) {
                                resultbean.setIsRead(1);
                                notifyItemChanged(position);
                                ProductsModel productsModel = new ProductsModel();
                                productsModel.setMessagenumber(position + "");
                                EventBus.getDefault().post(productsModel);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
                }
            });

            //消息通告
            llLogis.setVisibility(View.GONE);
            llMessage.setVisibility(View.VISIBLE);
            TextView messageTime = holder.getView(R.id.message_time);
            TextView messageTitle = holder.getView(R.id.message_title);
            TextView messageSealMessageNum = holder.getView(R.id.message_seal_message_num);
            //内容
            TextView messageContent = holder.getView(R.id.message_content);
            // Same unread rule as the order layout: 0 shows the marker.
            if (resultbean.getIsRead() == 0) {
                messageSealMessageNum.setVisibility(View.VISIBLE);
            } else {
                messageSealMessageNum.setVisibility(View.GONE);

            }

            messageTime.setText(resultbean.getCreateTime());

            messageTitle.setText(resultbean.getTitle());

            messageContent.setText(resultbean.getContent());
        }


    }

    @Override
    public int getLayoutId() {
        // One layout serves both modes; the sub-layout that is not used is hidden during bind.
        return R.layout.activity_message_type_item;
    }


}
