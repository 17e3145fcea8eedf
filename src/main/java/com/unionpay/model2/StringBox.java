/*
 * Carries only the inherited payload string. Its own CREATOR makes unparcelling yield a StringBox.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request sent to the TSM service (payload only, in parcel order).
 */
public class StringBox extends BaseData {
    public static final Parcelable.Creator CREATOR = new StringBoxCreator();

    public StringBox() {
    }

    public StringBox(Parcel parcel) {
        super(parcel);
    }
}
