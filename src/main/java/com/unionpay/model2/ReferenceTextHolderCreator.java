/*
 * Creator set as ReferenceTextHolder.CREATOR; createFromParcel rebuilds the holder through its
 * parcel constructor, and newArray returns a ReferenceTextHolder array of the given size with
 * every slot null.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class ReferenceTextHolderCreator implements Parcelable.Creator {

    /* (non-Javadoc)
     * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
     */
    public ReferenceTextHolder createFromParcel(Parcel source) {
        return new ReferenceTextHolder(source);
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable.Creator#newArray(int)
     */
    public ReferenceTextHolder[] newArray(int size) {
        return new ReferenceTextHolder[size];
    }

}
