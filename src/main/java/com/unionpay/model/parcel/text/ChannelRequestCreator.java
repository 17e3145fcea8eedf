/*
 * Factory used through ChannelRequest.CREATOR; it rebuilds requests with the Parcel constructor
 * and allocates arrays whose slots start null.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;

final class ChannelRequestCreator implements Parcelable.Creator<ChannelRequest> {

    @Override
    public ChannelRequest createFromParcel(Parcel parcel) {
        return new ChannelRequest(parcel);
    }

    @Override
    public ChannelRequest[] newArray(int size) {
        return new ChannelRequest[size];
    }
}
