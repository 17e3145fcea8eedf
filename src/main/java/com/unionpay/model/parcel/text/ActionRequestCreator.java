/*
 * Factory used through ActionRequest.CREATOR; it rebuilds requests with the Parcel constructor and
 * allocates arrays whose slots start null.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;

final class ActionRequestCreator implements Parcelable.Creator<ActionRequest> {

    @Override
    public ActionRequest createFromParcel(Parcel parcel) {
        return new ActionRequest(parcel);
    }

    @Override
    public ActionRequest[] newArray(int size) {
        return new ActionRequest[size];
    }
}
