/*
 * Flattens the inherited payload and then a code string. Reading mirrors writing, so a new field
 * must be appended at the same place in both methods.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request sent to the TSM service (payload, then code, in parcel order).
 */
public class ExtraData extends BaseData {
    public static final Parcelable.Creator CREATOR = new ExtraDataCreator();
    private String code;

    public ExtraData() {
    }

    public ExtraData(Parcel parcel) {
        super(parcel);
        // Read only after super(parcel) has consumed the payload, matching the write order.
        code = parcel.readString();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(code);
    }
}
