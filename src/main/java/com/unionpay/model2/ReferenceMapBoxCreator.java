package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class ReferenceMapBoxCreator implements Parcelable.Creator {

    /* (non-Javadoc)
     * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
     */
    public ReferenceMapBox createFromParcel(Parcel source) {
        // Backs ReferenceMapBox.CREATOR. newArray returns an array whose slots are all null.
        return new ReferenceMapBox(source);
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable.Creator#newArray(int)
     */
    public ReferenceMapBox[] newArray(int size) {
        return new ReferenceMapBox[size];
    }

}
