/*
 * Creates RefreshData from a parcel through its Parcel constructor, and allocates RefreshData
 * arrays of the requested size.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory for RefreshData, referenced from its CREATOR field.
 */
final class RefreshDataCreator implements Parcelable.Creator {
    RefreshDataCreator() {
    }

    public final RefreshData createFromParcel(Parcel parcel) {
        return new RefreshData(parcel);
    }

    public final RefreshData[] newArray(int i) {
        return new RefreshData[i];
    }
}
