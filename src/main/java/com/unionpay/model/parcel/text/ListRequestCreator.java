/*
 * Factory used through ListRequest.CREATOR; it rebuilds requests with the Parcel constructor and
 * allocates arrays whose slots start null.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;

final class ListRequestCreator implements Parcelable.Creator<ListRequest> {

    @Override
    public ListRequest createFromParcel(Parcel parcel) {
        return new ListRequest(parcel);
    }

    @Override
    public ListRequest[] newArray(int size) {
        return new ListRequest[size];
    }
}
