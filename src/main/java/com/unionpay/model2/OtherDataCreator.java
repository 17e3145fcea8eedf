/*
 * Rebuilds OtherData by passing the Parcel to its Parcel constructor, and allocates OtherData
 * arrays of a requested length.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class OtherDataCreator implements Parcelable.Creator {
    OtherDataCreator() {
    }

    public final OtherData createFromParcel(Parcel parcel) {
        return new OtherData(parcel);
    }

    public final OtherData[] newArray(int i) {
        return new OtherData[i];
    }
}
