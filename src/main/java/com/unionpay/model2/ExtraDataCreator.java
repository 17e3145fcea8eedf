/*
 * Rebuilds ExtraData by passing the Parcel to its Parcel constructor, and allocates ExtraData
 * arrays of a requested length.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class ExtraDataCreator implements Parcelable.Creator {
    ExtraDataCreator() {
    }

    public final ExtraData createFromParcel(Parcel parcel) {
        return new ExtraData(parcel);
    }

    public final ExtraData[] newArray(int i) {
        return new ExtraData[i];
    }
}
