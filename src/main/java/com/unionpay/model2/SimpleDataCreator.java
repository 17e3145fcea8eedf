/*
 * Rebuilds TextHolder by passing the Parcel to its Parcel constructor, and allocates TextHolder
 * arrays of a requested length.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class SimpleDataCreator implements Parcelable.Creator {
    SimpleDataCreator() {
    }

    public final TextHolder createFromParcel(Parcel parcel) {
        return new TextHolder(parcel);
    }

    public final TextHolder[] newArray(int i) {
        return new TextHolder[i];
    }
}
