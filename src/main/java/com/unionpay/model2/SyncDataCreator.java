/*
 * Rebuilds SyncData from a parcel through its Parcel constructor, and returns SyncData arrays of
 * the requested length.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory for SyncData, referenced from its CREATOR field.
 */
final class SyncDataCreator implements Parcelable.Creator {
    SyncDataCreator() {
    }

    public final SyncData createFromParcel(Parcel parcel) {
        return new SyncData(parcel);
    }

    public final SyncData[] newArray(int i) {
        return new SyncData[i];
    }
}
