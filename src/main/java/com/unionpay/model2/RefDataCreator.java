/*
 * Rebuilds RefData by passing the Parcel to its Parcel constructor, and allocates RefData arrays
 * of a requested length.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class RefDataCreator implements Parcelable.Creator {
    RefDataCreator() {
    }

    public final RefData createFromParcel(Parcel parcel) {
        return new RefData(parcel);
    }

    public final RefData[] newArray(int i) {
        return new RefData[i];
    }
}
