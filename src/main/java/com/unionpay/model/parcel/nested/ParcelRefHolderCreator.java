/*
 * Creator for ParcelRefHolder: createFromParcel reads through the holder's parcel constructor, and
 * newArray returns a ParcelRefHolder array of the requested size with every slot null.
 */
package com.unionpay.model.parcel.nested;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelRefHolderCreator implements Parcelable.Creator {

    /* (non-Javadoc)
     * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
     */
    @Override
    public ParcelRefHolder createFromParcel(Parcel source) {
        return new ParcelRefHolder(source);
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable.Creator#newArray(int)
     */
    @Override
    public ParcelRefHolder[] newArray(int size) {
        return new ParcelRefHolder[size];
    }

}
