/*
 * Factory used through CancelRequest2.CREATOR; it rebuilds requests with the Parcel constructor
 * and allocates arrays whose slots start null.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;

final class CancelRequest2Creator implements Parcelable.Creator<CancelRequest2> {

    @Override
    public CancelRequest2 createFromParcel(Parcel parcel) {
        return new CancelRequest2(parcel);
    }

    @Override
    public CancelRequest2[] newArray(int size) {
        return new CancelRequest2[size];
    }
}
