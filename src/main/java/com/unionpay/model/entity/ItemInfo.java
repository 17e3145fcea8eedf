/*
 * ItemInfo holds no fields; its parcel constructor reads no bytes and writeToParcel writes none,
 * so each ItemInfo that CREATOR makes from a reply is empty.
 */
package com.unionpay.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Element of a TSM result, read from the service's reply. Its fields are laid out by the service; the client reads none of them.
 */
public class ItemInfo implements Parcelable {
    /**
     * Used by Parcel to rebuild single ItemInfo objects and typed arrays, with newArray leaving
     * every slot null.
     */
    public static final Parcelable.Creator<ItemInfo> CREATOR = new Parcelable.Creator<ItemInfo>() {
        @Override
        public ItemInfo createFromParcel(Parcel parcel) {
            return new ItemInfo(parcel);
        }

        @Override
        public ItemInfo[] newArray(int size) {
            return new ItemInfo[size];
        }
    };

    public ItemInfo() {
    }

    public ItemInfo(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors are included.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
