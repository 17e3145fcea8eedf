/*
 * Parcelable factory that the framework reaches through RefItem.CREATOR to rebuild items and
 * allocate typed arrays.
 */
package com.unionpay.model.parcel.item;

import android.os.Parcel;
import android.os.Parcelable;

final class RefItemCreator implements Parcelable.Creator<RefItem> {

    @Override
    public RefItem createFromParcel(Parcel parcel) {
        return new RefItem(parcel);
    }

    @Override
    public RefItem[] newArray(int size) {
        return new RefItem[size];
    }
}
