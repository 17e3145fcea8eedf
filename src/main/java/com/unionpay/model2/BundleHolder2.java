/*
 * Carries a Bundle next to the inherited BaseData fields and moves both through a Parcel, with
 * CREATOR rebuilding instances through the Parcel constructor.
 */
package com.unionpay.model2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleHolder2 extends BaseData {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator CREATOR = new BundleHolderCreator();

    private Bundle bundle;

    public BundleHolder2() {
        super();
    }

    public BundleHolder2(Parcel in) {
        super(in);
        // Read after the inherited fields to match the order in writeToParcel; reading it first
        // would misalign the Parcel.
        bundle = in.readBundle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Bundle getBundle() {
        return this.bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
