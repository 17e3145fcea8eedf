/*
 * Parcelable element type whose Parcel constructor reads nothing and whose writeToParcel writes
 * nothing, so the two stay symmetric.
 */
package com.unionpay.model.parcel.item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Element of a mi TSM result. Its fields are laid out by the service; the client reads none of
 * them.
 */
public class ItemBlock implements Parcelable {
    public static final Parcelable.Creator<ItemBlock> CREATOR = new ItemBlockCreator();

    public ItemBlock() {
    }

    /**
     * Consumes nothing from the parcel, matching writeToParcel.
     */
    public ItemBlock(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
