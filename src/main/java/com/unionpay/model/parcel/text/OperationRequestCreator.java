/*
 * Factory used through OperationRequest.CREATOR; it rebuilds requests with the Parcel constructor
 * and allocates arrays whose slots start null.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;

final class OperationRequestCreator implements Parcelable.Creator<OperationRequest> {

    @Override
    public OperationRequest createFromParcel(Parcel parcel) {
        return new OperationRequest(parcel);
    }

    @Override
    public OperationRequest[] newArray(int size) {
        return new OperationRequest[size];
    }
}
