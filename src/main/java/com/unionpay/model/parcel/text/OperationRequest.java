/*
 * Request whose whole parcel layout is BaseRequest's params string; it adds no fields and no
 * writeToParcel of its own.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;

public class OperationRequest extends BaseRequest {
    public static final Parcelable.Creator<OperationRequest> CREATOR = new OperationRequestCreator();

    public OperationRequest() {
    }

    public OperationRequest(Parcel parcel) {
        super(parcel);
    }
}
