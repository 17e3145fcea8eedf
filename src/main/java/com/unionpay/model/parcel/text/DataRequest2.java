/*
 * Request whose whole parcel layout is BaseRequest's params string; it adds no fields and no
 * writeToParcel of its own.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;

public class DataRequest2 extends BaseRequest {
    public static final Parcelable.Creator<DataRequest2> CREATOR = new DataRequest2Creator();

    public DataRequest2() {
    }

    public DataRequest2(Parcel parcel) {
        super(parcel);
    }
}
