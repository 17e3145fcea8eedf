/*
 * Creates BundleItem instances by passing the parcel to BundleItem's parcel constructor; newArray
 * gives back a BundleItem array of the requested size with all slots null.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class BundleItemCreator implements Parcelable.Creator {

    /* (non-Javadoc)
     * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
     */
    public BundleItem createFromParcel(Parcel source) {
        return new BundleItem(source);
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable.Creator#newArray(int)
     */
    public BundleItem[] newArray(int size) {
        return new BundleItem[size];
    }

}
