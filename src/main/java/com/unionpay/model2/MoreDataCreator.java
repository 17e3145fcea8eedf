/*
 * Rebuilds ParcelableHolder by passing the Parcel to its Parcel constructor, and allocates
 * ParcelableHolder arrays of a requested length.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class MoreDataCreator implements Parcelable.Creator {
    MoreDataCreator() {
    }

    public final ParcelableHolder createFromParcel(Parcel parcel) {
        return new ParcelableHolder(parcel);
    }

    public final ParcelableHolder[] newArray(int i) {
        return new ParcelableHolder[i];
    }
}
