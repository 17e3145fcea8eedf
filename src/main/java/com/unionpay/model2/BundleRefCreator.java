/*
 * Builds BundleRef objects from a parcel by calling BundleRef's parcel constructor; newArray
 * returns a BundleRef array of the given size whose slots all start null.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class BundleRefCreator implements Parcelable.Creator {

    /* (non-Javadoc)
     * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
     */
    public BundleRef createFromParcel(Parcel source) {
        return new BundleRef(source);
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable.Creator#newArray(int)
     */
    public BundleRef[] newArray(int size) {
        return new BundleRef[size];
    }

}
