/*
 * Factory used through CancelRequest.CREATOR; it rebuilds requests with the Parcel constructor and
 * allocates arrays whose slots start null.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;

final class CancelRequestCreator implements Parcelable.Creator<CancelRequest> {

    @Override
    public CancelRequest createFromParcel(Parcel parcel) {
        return new CancelRequest(parcel);
    }

    @Override
    public CancelRequest[] newArray(int size) {
        return new CancelRequest[size];
    }
}
