/*
 * Request whose parcel layout is only BaseRequest's params string, with no added fields.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;

public class InfoRequest extends BaseRequest {
    public static final Parcelable.Creator<InfoRequest> CREATOR = new InfoRequestCreator();

    public InfoRequest() {
    }

    public InfoRequest(Parcel parcel) {
        super(parcel);
    }
}
