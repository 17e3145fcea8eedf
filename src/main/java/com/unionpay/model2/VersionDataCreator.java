/*
 * Rebuilds VersionData through its Parcel constructor, and returns VersionData arrays whose slots
 * start null.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory for VersionData, referenced from its CREATOR field.
 */
final class VersionDataCreator implements Parcelable.Creator {
    VersionDataCreator() {
    }

    public final VersionData createFromParcel(Parcel parcel) {
        return new VersionData(parcel);
    }

    public final VersionData[] newArray(int i) {
        return new VersionData[i];
    }
}
