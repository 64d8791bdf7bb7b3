/*
 * Carries a buyer's name, phone and address between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor move the three strings in the same order, and CREATOR
 * is how the framework rebuilds instances and arrays.
 */
package com.velvitor.weekend.merchant.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Buyer's shipping address.
 */
public class AddressEntity implements Parcelable {
    private String userName;
    private String userPhone;
    private String userAddress;

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public static final Creator<AddressEntity> CREATOR = new Creator<AddressEntity>() {
        @Override
        public AddressEntity createFromParcel(Parcel source) {
            return new AddressEntity(source);
        }

        @Override
        public AddressEntity[] newArray(int size) {
            return new AddressEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order name, phone, address must match the read order in the Parcel constructor, or
        // values land in the wrong fields.
        dest.writeString(this.userName);
        dest.writeString(this.userPhone);
        dest.writeString(this.userAddress);
    }

    /**
     * Protected and the only declared constructor, so there is no no-argument constructor.
     */
    protected AddressEntity(Parcel in) {
        this.userName = in.readString();
        this.userPhone = in.readString();
        this.userAddress = in.readString();
    }
}
