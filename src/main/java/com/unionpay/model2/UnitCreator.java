/*
 * Rebuilds TextData objects through TextData's Parcel constructor and allocates TextData arrays of
 * the requested size for unmarshalling.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class UnitCreator implements Parcelable.Creator {

    UnitCreator() {
    }

    @Override
    public final TextData createFromParcel(Parcel parcel) {
        return new TextData(parcel);
    }

    @Override
    public final TextData[] newArray(int size) {
        return new TextData[size];
    }
}
