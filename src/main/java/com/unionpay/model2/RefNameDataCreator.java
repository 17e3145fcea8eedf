/*
 * Rebuilds RefNameData by passing the Parcel to its Parcel constructor, and allocates RefNameData
 * arrays of a requested length.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class RefNameDataCreator implements Parcelable.Creator {
    RefNameDataCreator() {
    }

    public final RefNameData createFromParcel(Parcel parcel) {
        return new RefNameData(parcel);
    }

    public final RefNameData[] newArray(int i) {
        return new RefNameData[i];
    }
}
