/*
 * Factory used through AppRequest.CREATOR; it rebuilds requests with the Parcel constructor and
 * allocates arrays whose slots start null.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;

final class AppRequestCreator implements Parcelable.Creator<AppRequest> {

    @Override
    public AppRequest createFromParcel(Parcel parcel) {
        return new AppRequest(parcel);
    }

    @Override
    public AppRequest[] newArray(int size) {
        return new AppRequest[size];
    }
}
