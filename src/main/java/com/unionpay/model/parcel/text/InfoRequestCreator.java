/*
 * Factory used through InfoRequest.CREATOR; it rebuilds requests with the Parcel constructor and
 * allocates arrays whose slots start null.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;

final class InfoRequestCreator implements Parcelable.Creator<InfoRequest> {

    @Override
    public InfoRequest createFromParcel(Parcel parcel) {
        return new InfoRequest(parcel);
    }

    @Override
    public InfoRequest[] newArray(int size) {
        return new InfoRequest[size];
    }
}
