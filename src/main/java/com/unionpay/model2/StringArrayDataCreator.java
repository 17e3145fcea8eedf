/*
 * Rebuilds StringArrayData by passing the Parcel to its Parcel constructor, and allocates
 * StringArrayData arrays of a requested length.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class StringArrayDataCreator implements Parcelable.Creator {
    StringArrayDataCreator() {
    }

    public final StringArrayData createFromParcel(Parcel parcel) {
        return new StringArrayData(parcel);
    }

    public final StringArrayData[] newArray(int i) {
        return new StringArrayData[i];
    }
}
