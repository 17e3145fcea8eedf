/*
 * Parcelable factory that the framework reaches through ListItem.CREATOR to rebuild items and
 * allocate typed arrays.
 */
package com.unionpay.model.parcel.item;

import android.os.Parcel;
import android.os.Parcelable;

final class ListItemCreator implements Parcelable.Creator<ListItem> {

    @Override
    public ListItem createFromParcel(Parcel parcel) {
        return new ListItem(parcel);
    }

    @Override
    public ListItem[] newArray(int size) {
        return new ListItem[size];
    }
}
