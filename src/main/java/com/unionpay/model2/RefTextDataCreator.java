/*
 * Rebuilds RefTextData by passing the Parcel to its Parcel constructor, and allocates RefTextData
 * arrays of a requested length.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class RefTextDataCreator implements Parcelable.Creator {
    RefTextDataCreator() {
    }

    public final RefTextData createFromParcel(Parcel parcel) {
        return new RefTextData(parcel);
    }

    public final RefTextData[] newArray(int i) {
        return new RefTextData[i];
    }
}
