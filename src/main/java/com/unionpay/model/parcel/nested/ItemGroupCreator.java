package com.unionpay.model.parcel.nested;

import android.os.Parcel;
import android.os.Parcelable;

final class ItemGroupCreator implements Parcelable.Creator {

    /* (non-Javadoc)
     * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
     */
    @Override
    public ParcelSet createFromParcel(Parcel source) {
        // Builds an ParcelSet straight from the parcel. newArray only sizes an array whose slots
        // all start null.
        return new ParcelSet(source);
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable.Creator#newArray(int)
     */
    @Override
    public ParcelSet[] newArray(int size) {
        return new ParcelSet[size];
    }

}
