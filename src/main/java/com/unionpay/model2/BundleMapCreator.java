/*
 * Creator set as ReferenceMapHolder.CREATOR; it rebuilds a ReferenceMapHolder by passing the
 * parcel to its parcel constructor, and newArray returns an array with every slot null.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class BundleMapCreator implements Parcelable.Creator {

    /* (non-Javadoc)
     * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
     */
    public ReferenceMapHolder createFromParcel(Parcel source) {
        return new ReferenceMapHolder(source);
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable.Creator#newArray(int)
     */
    public ReferenceMapHolder[] newArray(int size) {
        return new ReferenceMapHolder[size];
    }

}
