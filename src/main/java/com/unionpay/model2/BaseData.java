/*
 * Holds one string and writes it as the first entry of the parcel. Subclasses call super(parcel)
 * and super.writeToParcel before their own fields, so this string always leads the parcel.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request sent to the TSM service. payload holds the JSON text, which the client encrypts before
 * sending; subclasses write their own fields after it.
 */
public class BaseData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BaseCreator();
    private String payload;

    public BaseData() {
    }

    public BaseData(Parcel parcel) {
        this.payload = parcel.readString();
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(payload);
    }
}
