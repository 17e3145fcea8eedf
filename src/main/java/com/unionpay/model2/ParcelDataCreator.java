/*
 * Rebuilds ParcelData by passing the Parcel to its Parcel constructor, and allocates ParcelData
 * arrays of a requested length.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelDataCreator implements Parcelable.Creator {
    ParcelDataCreator() {
    }

    public final ParcelData createFromParcel(Parcel parcel) {
        return new ParcelData(parcel);
    }

    public final ParcelData[] newArray(int i) {
        return new ParcelData[i];
    }
}
