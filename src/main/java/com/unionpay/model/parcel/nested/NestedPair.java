/*
 * Parcelable result type: both its Parcel constructor and writeToParcel leave the parcel
 * untouched.
 */
package com.unionpay.model.parcel.nested;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of a mi TSM request, read from the service's reply. Its fields are laid out by the
 * service; the client reads none of them.
 */
public class NestedPair implements Parcelable {
    /**
     * Raw Creator type, so callers that unmarshal through this field receive Object and must cast.
     */
    public static final Parcelable.Creator CREATOR = new TypedGroupCreator();

    public NestedPair() {
    }

    public NestedPair(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
