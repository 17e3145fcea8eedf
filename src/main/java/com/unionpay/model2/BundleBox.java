/*
 * Adds a Bundle to the BaseData parcel layout: the superclass part is written and read first, then
 * the Bundle; BundleGroupCreator rebuilds instances through the parcel constructor.
 */
package com.unionpay.model2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleBox extends BaseData {
    public static final Parcelable.Creator CREATOR = new BundleGroupCreator();
    private Bundle data;

    /**
     * Default constructor of BundleBox
     */
    public BundleBox() {

    }

    /**
     * Constructor of BundleBox
     */
    public BundleBox(Parcel parcel) {
        super(parcel);
        this.data = parcel.readBundle();
    }

    public Bundle getData() {
        // Returns the stored Bundle itself, so changes the caller makes show up in the next
        // writeToParcel.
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
