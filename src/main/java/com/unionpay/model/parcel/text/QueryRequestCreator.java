/*
 * Factory used through QueryRequest.CREATOR; it rebuilds requests with the Parcel constructor and
 * allocates arrays whose slots start null.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;

final class QueryRequestCreator implements Parcelable.Creator<QueryRequest> {

    @Override
    public QueryRequest createFromParcel(Parcel parcel) {
        return new QueryRequest(parcel);
    }

    @Override
    public QueryRequest[] newArray(int size) {
        return new QueryRequest[size];
    }
}
