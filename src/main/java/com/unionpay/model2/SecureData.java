/*
 * Payload-only subclass using BaseData's writeToParcel. Its own CREATOR is what the framework
 * finds for this concrete class.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request sent to the TSM service (payload only, in parcel order).
 */
public class SecureData extends BaseData {
    public static final Parcelable.Creator CREATOR = new SecureDataCreator();

    public SecureData() {
    }

    public SecureData(Parcel parcel) {
        super(parcel);
    }
}
