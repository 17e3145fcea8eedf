/*
 * Carries no state: the Parcel constructor reads nothing and writeToParcel writes nothing, so a
 * parcel round trip gives a blank instance and uses no bytes.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Element of a TSM result, read from the service's reply. Its fields are laid out by the service; the client reads none of them.
 */
public class BundleItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BundleItemCreator();

    public BundleItem() {
    }

    public BundleItem(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
