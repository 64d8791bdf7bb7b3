/*
 * Carries the order-list filter a user picks, and passes it between Android components as a
 * Parcelable. The setters fill five string fields. writeToParcel writes them in a fixed order, and
 * the Parcel constructor reads them back in that same order. CREATOR is the entry point Android
 * uses to rebuild the object. Dates and amounts are plain strings, so no range or format is
 * checked here.
 */
package com.velvitor.weekend.merchant.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Order list filter: date range ("yyyy-MM-dd"), amount range and search key.
 */
public class OrderFilterEntity implements Parcelable {
    private String startTime;
    private String endTime;
    private String minAmount;
    private String maxAmount;
    private String key;

    /**
     * Empty filter: every field stays null, and Parcel's writeString and readString carry a null
     * through as null.
     */
    public OrderFilterEntity() {
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public static final Creator<OrderFilterEntity> CREATOR = new Creator<OrderFilterEntity>() {
        @Override
        public OrderFilterEntity createFromParcel(Parcel source) {
            return new OrderFilterEntity(source);
        }

        @Override
        public OrderFilterEntity[] newArray(int size) {
            return new OrderFilterEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor. Swapping two lines
        // would put, for example, the end date into startTime on the other side.
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.minAmount);
        dest.writeString(this.maxAmount);
        dest.writeString(this.key);
    }

    protected OrderFilterEntity(Parcel in) {
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.minAmount = in.readString();
        this.maxAmount = in.readString();
        this.key = in.readString();
    }
}
