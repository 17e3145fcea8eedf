/*
 * Creator used by BundleHolder.CREATOR: createFromParcel passes the parcel to BundleHolder's
 * parcel constructor, and newArray returns a BundleHolder array of the given size with null slots.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class ReferenceHolderCreator implements Parcelable.Creator {

    /* (non-Javadoc)
     * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
     */
    public BundleHolder createFromParcel(Parcel source) {
        return new BundleHolder(source);
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable.Creator#newArray(int)
     */
    public BundleHolder[] newArray(int size) {
        return new BundleHolder[size];
    }

}
