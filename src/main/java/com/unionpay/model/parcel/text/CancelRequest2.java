/*
 * Request whose whole parcel layout is BaseRequest's params string; it adds no fields and no
 * writeToParcel of its own.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;

public class CancelRequest2 extends BaseRequest {
    public static final Parcelable.Creator<CancelRequest2> CREATOR = new CancelRequest2Creator();

    public CancelRequest2() {
    }

    public CancelRequest2(Parcel parcel) {
        super(parcel);
    }
}
