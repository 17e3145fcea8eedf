/*
 * Wraps an Android Bundle so it can travel through a Parcel after the base fields. The Parcel
 * constructor reads the fields in the same order that writeToParcel writes them.
 */
package com.unionpay.model2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleData extends BaseData {
    public static final Parcelable.Creator CREATOR = new BundleDataCreator();
    private Bundle bundle;

    public BundleData() {
    }

    public BundleData(Parcel parcel) {
        super(parcel);
        this.bundle = parcel.readBundle();
    }

    public Bundle getBundle() {
        return this.bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The Bundle is written after the base fields, matching where the Parcel constructor reads
        // it.
        parcel.writeBundle(this.bundle);
    }
}
