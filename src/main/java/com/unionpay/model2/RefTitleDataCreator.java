/*
 * Rebuilds RefTitleData by passing the Parcel to its Parcel constructor, and allocates
 * RefTitleData arrays of a requested length.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class RefTitleDataCreator implements Parcelable.Creator {
    RefTitleDataCreator() {
    }

    public final RefTitleData createFromParcel(Parcel parcel) {
        return new RefTitleData(parcel);
    }

    public final RefTitleData[] newArray(int i) {
        return new RefTitleData[i];
    }
}
