/*
 * Request whose whole parcel layout is BaseRequest's params string; it adds no fields and no
 * writeToParcel of its own.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;

public class CancelRequest extends BaseRequest {
    public static final Parcelable.Creator<CancelRequest> CREATOR = new CancelRequestCreator();

    public CancelRequest() {
    }

    public CancelRequest(Parcel parcel) {
        super(parcel);
    }
}
