/*
 * Models the order-confirmation request as a list of per-store AppConfirmOrder entries. Each entry
 * pairs a storeId with its Order lines: cart row, commodity norm, attribute value ids and
 * quantity. Both nested classes implement Parcelable, and AppConfirmOrder writes its Order list
 * with writeList and rebuilds it through Order's CREATOR. In each class the Parcel constructor
 * must read fields in the same order that writeToParcel writes them. The outer class is not
 * Parcelable and only holds the list.
 */
package com.velvitor.weekend.merchant.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单信息
 */
public class ConfirmOrderRequest {

    private List<AppConfirmOrder> appConfirmOrderReqForms;

    public List<AppConfirmOrder> getAppConfirmOrderReqForms() {
        return appConfirmOrderReqForms;
    }

    public void setAppConfirmOrderReqForms(List<AppConfirmOrder> appConfirmOrderReqForms) {
        this.appConfirmOrderReqForms = appConfirmOrderReqForms;
    }


    /**
     * attributesValueIds : string 属性值Ids, 以英文逗号隔开
     * cartId : 0 购物车表主键ID
     * commodityNormId : 0 商品规格表主键ID
     * size : 0 商品数量
     */
    public static class Order implements Parcelable {
        private String attributesValueIds;
        private int cartId;
        private int commodityNormId;
        private int size;
        /**
         * Unlike commodityNormId, this id is a String, and it is parcelled between commodityNormId
         * and size rather than in declaration order.
         */
        private String spikeCommodityNormId;

        public String getSpikeCommodityNormId() {
            return spikeCommodityNormId;
        }

        public void setSpikeCommodityNormId(String spikeCommodityNormId) {
            this.spikeCommodityNormId = spikeCommodityNormId;
        }

        public String getAttributesValueIds() {
            return attributesValueIds;
        }

        public void setAttributesValueIds(String attributesValueIds) {
            this.attributesValueIds = attributesValueIds;
        }

        public int getCartId() {
            return cartId;
        }

        public void setCartId(int cartId) {
            this.cartId = cartId;
        }

        public int getCommodityNormId() {
            return commodityNormId;
        }

        public void setCommodityNormId(int commodityNormId) {
            this.commodityNormId = commodityNormId;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here is attributesValueIds, cartId, commodityNormId,
            // spikeCommodityNormId, size, and Order(Parcel) reads in exactly this sequence. Adding
            // or moving a field in one method but not the other shifts every later read onto the
            // wrong value.
            dest.writeString(this.attributesValueIds);
            dest.writeInt(this.cartId);
            dest.writeInt(this.commodityNormId);
            dest.writeString(this.spikeCommodityNormId);
            dest.writeInt(this.size);
        }

        public Order() {
        }

        protected Order(Parcel in) {
            this.attributesValueIds = in.readString();
            this.cartId = in.readInt();
            this.commodityNormId = in.readInt();
            this.spikeCommodityNormId = in.readString();
            this.size = in.readInt();
        }

        /**
         * Android looks up this static field to rebuild an Order, and AppConfirmOrder's readList
         * reaches it through Order's class loader.
         */
        public static final Parcelable.Creator<Order> CREATOR = new Parcelable.Creator<Order>() {
            @Override
            public Order createFromParcel(Parcel source) {
                return new Order(source);
            }

            @Override
            public Order[] newArray(int size) {
                return new Order[size];
            }
        };
    }

    public static class AppConfirmOrder implements Parcelable {
        /**
         * storeId : string 店铺ID
         * appConfirmOrderReqForms : [{"attributesValueIds":"string","cartId":0,"commodityNormId":0,"size":0}]
         */

        private String storeId;
        /**
         * Same name as the outer class's list but one level deeper: it holds this store's Order
         * lines, not AppConfirmOrder entries.
         */
        private List<Order> appConfirmOrderReqForms;

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public List<Order> getAppConfirmOrderReqForms() {
            return appConfirmOrderReqForms;
        }

        public void setAppConfirmOrderReqForms(List<Order> appConfirmOrderReqForms) {
            this.appConfirmOrderReqForms = appConfirmOrderReqForms;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.storeId);
            // storeId goes first and the list second, and AppConfirmOrder(Parcel) reads them back
            // in that order.
            dest.writeList(this.appConfirmOrderReqForms);
        }

        public AppConfirmOrder() {
        }

        protected AppConfirmOrder(Parcel in) {
            this.storeId = in.readString();
            // readList appends into an existing list, so a fresh one is created first, which
            // leaves the field non-null once this constructor returns.
            this.appConfirmOrderReqForms = new ArrayList<Order>();
            in.readList(this.appConfirmOrderReqForms, Order.class.getClassLoader());
        }

        public static final Parcelable.Creator<AppConfirmOrder> CREATOR = new Parcelable.Creator<AppConfirmOrder>() {
            @Override
            public AppConfirmOrder createFromParcel(Parcel source) {
                return new AppConfirmOrder(source);
            }

            @Override
            public AppConfirmOrder[] newArray(int size) {
                return new AppConfirmOrder[size];
            }
        };
    }
}
