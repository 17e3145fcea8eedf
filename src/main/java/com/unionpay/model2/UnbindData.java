/*
 * Payload-only subclass relying on BaseData's writeToParcel. Its CREATOR keeps UnbindData as the
 * unparcelled type.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request sent to the TSM service (payload only, in parcel order).
 */
public class UnbindData extends BaseData {
    public static final Parcelable.Creator CREATOR = new UnbindDataCreator();

    public UnbindData() {
    }

    public UnbindData(Parcel parcel) {
        super(parcel);
    }
}
