/*
 * Parcelable factory that the framework reaches through ComboItem.CREATOR to rebuild items and
 * allocate typed arrays.
 */
package com.unionpay.model.parcel.item;

import android.os.Parcel;
import android.os.Parcelable;

final class ComboItemCreator implements Parcelable.Creator<ComboItem> {

    @Override
    public ComboItem createFromParcel(Parcel parcel) {
        return new ComboItem(parcel);
    }

    @Override
    public ComboItem[] newArray(int size) {
        return new ComboItem[size];
    }
}
