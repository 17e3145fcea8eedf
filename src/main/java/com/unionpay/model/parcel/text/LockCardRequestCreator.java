/*
 * Factory used through LockCardRequest.CREATOR; it rebuilds requests with the Parcel constructor
 * and allocates arrays whose slots start null.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;

final class LockCardRequestCreator implements Parcelable.Creator<LockCardRequest> {

    @Override
    public LockCardRequest createFromParcel(Parcel parcel) {
        return new LockCardRequest(parcel);
    }

    @Override
    public LockCardRequest[] newArray(int size) {
        return new LockCardRequest[size];
    }
}
