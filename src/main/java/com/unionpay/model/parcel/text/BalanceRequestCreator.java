/*
 * Factory used through BalanceRequest.CREATOR; it rebuilds requests with the Parcel constructor
 * and allocates arrays whose slots start null.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;

final class BalanceRequestCreator implements Parcelable.Creator<BalanceRequest> {

    @Override
    public BalanceRequest createFromParcel(Parcel parcel) {
        return new BalanceRequest(parcel);
    }

    @Override
    public BalanceRequest[] newArray(int size) {
        return new BalanceRequest[size];
    }
}
