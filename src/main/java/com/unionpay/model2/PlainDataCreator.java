/*
 * Rebuilds ReferenceHolder by passing the Parcel to its Parcel constructor, and allocates
 * ReferenceHolder arrays of a requested length.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class PlainDataCreator implements Parcelable.Creator {
    PlainDataCreator() {
    }

    public final ReferenceHolder createFromParcel(Parcel parcel) {
        return new ReferenceHolder(parcel);
    }

    public final ReferenceHolder[] newArray(int i) {
        return new ReferenceHolder[i];
    }
}
