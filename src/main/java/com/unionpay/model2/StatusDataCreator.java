/*
 * Framework factory that hands parcels to StatusData's Parcel constructor and creates StatusData
 * arrays of the requested size.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory for StatusData, referenced from its CREATOR field.
 */
final class StatusDataCreator implements Parcelable.Creator {
    StatusDataCreator() {
    }

    public final StatusData createFromParcel(Parcel parcel) {
        return new StatusData(parcel);
    }

    public final StatusData[] newArray(int i) {
        return new StatusData[i];
    }
}
