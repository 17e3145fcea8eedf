/*
 * Framework factory that hands each parcel to VersionQueryData's Parcel constructor and allocates
 * VersionQueryData arrays holding i null entries.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory for VersionQueryData, referenced from its CREATOR field.
 */
final class VersionQueryDataCreator implements Parcelable.Creator {
    VersionQueryDataCreator() {
    }

    public final VersionQueryData createFromParcel(Parcel parcel) {
        return new VersionQueryData(parcel);
    }

    public final VersionQueryData[] newArray(int i) {
        return new VersionQueryData[i];
    }
}
