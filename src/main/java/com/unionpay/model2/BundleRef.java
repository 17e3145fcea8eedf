/*
 * Has no fields to move, since reading and writing both touch nothing. Unparcelling therefore
 * returns a fresh empty instance and leaves the parcel position where it was.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Element of a TSM result, read from the service's reply. Its fields are laid out by the service; the client reads none of them.
 */
public class BundleRef implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BundleRefCreator();

    public BundleRef() {
    }

    public BundleRef(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
