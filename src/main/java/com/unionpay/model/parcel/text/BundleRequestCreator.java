/*
 * Factory used through BundleRequest.CREATOR; it rebuilds requests with the Parcel constructor and
 * allocates arrays whose slots start null.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;

final class BundleRequestCreator implements Parcelable.Creator<BundleRequest> {

    @Override
    public BundleRequest createFromParcel(Parcel parcel) {
        return new BundleRequest(parcel);
    }

    @Override
    public BundleRequest[] newArray(int size) {
        return new BundleRequest[size];
    }
}
