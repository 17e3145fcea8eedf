/*
 * Rebuilds TextPairData from a parcel through TextPairData's parcel constructor, and newArray
 * returns a TextPairData array of the requested size with every slot null.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class ReferenceCreator implements Parcelable.Creator {

    /* (non-Javadoc)
     * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
     */
    public TextPairData createFromParcel(Parcel source) {
        return new TextPairData(source);
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable.Creator#newArray(int)
     */
    public TextPairData[] newArray(int size) {
        return new TextPairData[size];
    }

}
