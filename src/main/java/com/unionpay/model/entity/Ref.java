/*
 * Parcelable without fields: the Parcel constructor reads nothing and writeToParcel writes
 * nothing, so CREATOR gives back a fresh, empty Ref for every entry.
 */
package com.unionpay.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Element of a TSM result, read from the service's reply. Its fields are laid out by the service; the client reads none of them.
 */
public class Ref implements Parcelable {
    /**
     * Parcel uses this creator for single Ref objects and arrays; newArray's slots start out null.
     */
    public static final Parcelable.Creator<Ref> CREATOR = new Parcelable.Creator<Ref>() {
        @Override
        public Ref createFromParcel(Parcel parcel) {
            return new Ref(parcel);
        }

        @Override
        public Ref[] newArray(int size) {
            return new Ref[size];
        }
    };

    public Ref() {
    }

    public Ref(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
