/*
 * Factory used through CardInfoRequest.CREATOR; it rebuilds requests with the Parcel constructor
 * and allocates arrays whose slots start null.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;

final class CardInfoRequestCreator implements Parcelable.Creator<CardInfoRequest> {

    @Override
    public CardInfoRequest createFromParcel(Parcel parcel) {
        return new CardInfoRequest(parcel);
    }

    @Override
    public CardInfoRequest[] newArray(int size) {
        return new CardInfoRequest[size];
    }
}
