/*
 * Factory used through DataRequest2.CREATOR; it rebuilds requests with the Parcel constructor and
 * allocates arrays whose slots start null.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;

final class DataRequest2Creator implements Parcelable.Creator<DataRequest2> {

    @Override
    public DataRequest2 createFromParcel(Parcel parcel) {
        return new DataRequest2(parcel);
    }

    @Override
    public DataRequest2[] newArray(int size) {
        return new DataRequest2[size];
    }
}
