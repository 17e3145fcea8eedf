/*
 * Factory used through DataRequest.CREATOR; it rebuilds requests with the Parcel constructor and
 * allocates arrays whose slots start null.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;

final class DataRequestCreator implements Parcelable.Creator<DataRequest> {

    @Override
    public DataRequest createFromParcel(Parcel parcel) {
        return new DataRequest(parcel);
    }

    @Override
    public DataRequest[] newArray(int size) {
        return new DataRequest[size];
    }
}
