/*
 * Creator set as BundleBox.CREATOR; createFromParcel hands the parcel to BundleBox's parcel
 * constructor and newArray returns a BundleBox array with all slots null.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class BundleGroupCreator implements Parcelable.Creator {

    /* (non-Javadoc)
     * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
     */
    public BundleBox createFromParcel(Parcel source) {
        return new BundleBox(source);
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable.Creator#newArray(int)
     */
    public BundleBox[] newArray(int size) {
        return new BundleBox[size];
    }

}
