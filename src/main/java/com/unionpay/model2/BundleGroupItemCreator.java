/*
 * Creator set as ReferenceWrapper.CREATOR; createFromParcel hands the parcel to ReferenceWrapper's
 * parcel constructor, and newArray returns an array of the given size with every slot null.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class BundleGroupItemCreator implements Parcelable.Creator {

    /* (non-Javadoc)
     * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
     */
    public ReferenceWrapper createFromParcel(Parcel source) {
        return new ReferenceWrapper(source);
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable.Creator#newArray(int)
     */
    public ReferenceWrapper[] newArray(int size) {
        return new ReferenceWrapper[size];
    }

}
