/*
 * Parcelable with no state: reading from a parcel consumes nothing and writing adds nothing, so
 * every Entry that CREATOR builds is an empty new object.
 */
package com.unionpay.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Element of a TSM result, read from the service's reply. Its fields are laid out by the service; the client reads none of them.
 */
public class Entry implements Parcelable {
    /**
     * The creator that Parcel uses to rebuild Entry objects and arrays of them; newArray leaves
     * the slots null.
     */
    public static final Parcelable.Creator<Entry> CREATOR = new Parcelable.Creator<Entry>() {
        @Override
        public Entry createFromParcel(Parcel parcel) {
            return new Entry(parcel);
        }

        @Override
        public Entry[] newArray(int size) {
            return new Entry[size];
        }
    };

    public Entry() {
    }

    public Entry(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
