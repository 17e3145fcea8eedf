/*
 * Request carrying the params text followed by an optional Bundle, with BaseRequest's params
 * always first in the parcel.
 */
package com.unionpay.model.parcel.text;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class DataRequest extends BaseRequest {
    public static final Parcelable.Creator<DataRequest> CREATOR = new DataRequestCreator();
    private Bundle extras;

    public DataRequest() {
    }

    public DataRequest(Parcel parcel) {
        super(parcel);
        // Passing this class's loader lets Parcelable values inside the Bundle resolve; a Bundle
        // written as null reads back as null.
        this.extras = parcel.readBundle(getClass().getClassLoader());
    }

    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Must follow super.writeToParcel so the layout matches the Parcel constructor.
        parcel.writeBundle(extras);
    }
}
