/*
 * Carries a Bundle after the BaseData fields, with ReferenceHolderCreator as its creator; the
 * parcel constructor reads the superclass part and then the Bundle, matching the order
 * writeToParcel writes them.
 */
package com.unionpay.model2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleHolder extends BaseData {
    public static final Parcelable.Creator CREATOR = new ReferenceHolderCreator();
    private Bundle data;

    /**
     * Default constructor of BundleHolder
     */
    public BundleHolder() {

    }

    /**
     * Constructor of BundleHolder
     */
    public BundleHolder(Parcel parcel) {
        super(parcel);
        // A null Bundle written by writeBundle reads back as null.
        this.data = parcel.readBundle();
    }

    public Bundle getData() {
        return data;
    }

    public void setData(Bundle data) {
        this.data = data;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeBundle(this.data);
    }

}
