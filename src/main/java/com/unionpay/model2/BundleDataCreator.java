/*
 * Rebuilds BundleData from a Parcel through its Parcel constructor, and allocates BundleData
 * arrays of a requested length.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class BundleDataCreator implements Parcelable.Creator {
    BundleDataCreator() {
    }

    public final BundleData createFromParcel(Parcel parcel) {
        return new BundleData(parcel);
    }

    public final BundleData[] newArray(int i) {
        return new BundleData[i];
    }
}
