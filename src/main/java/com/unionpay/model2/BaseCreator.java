/*
 * Rebuilds BaseData objects from a Parcel through BaseData's Parcel constructor, and allocates
 * BaseData arrays of the requested size.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class BaseCreator implements Parcelable.Creator {

    BaseCreator() {
    }

    @Override
    public final BaseData createFromParcel(Parcel parcel) {
        return new BaseData(parcel);
    }

    @Override
    public final BaseData[] newArray(int size) {
        return new BaseData[size];
    }
}
