/*
 * Rebuilds RefOnlyData by passing the Parcel to its Parcel constructor, and allocates RefOnlyData
 * arrays of a requested length.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class RefOnlyDataCreator implements Parcelable.Creator {
    RefOnlyDataCreator() {
    }

    public final RefOnlyData createFromParcel(Parcel parcel) {
        return new RefOnlyData(parcel);
    }

    public final RefOnlyData[] newArray(int i) {
        return new RefOnlyData[i];
    }
}
