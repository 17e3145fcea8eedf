/*
 * Framework factory that rebuilds OpenData through its Parcel constructor and allocates OpenData
 * arrays.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory for OpenData, referenced from its CREATOR field.
 */
final class OpenDataCreator implements Parcelable.Creator {
    OpenDataCreator() {
    }

    public final OpenData createFromParcel(Parcel parcel) {
        return new OpenData(parcel);
    }

    /**
     * The array holds i nulls until it is filled.
     */
    public final OpenData[] newArray(int i) {
        return new OpenData[i];
    }
}
