/*
 * Shared base for the request parcels: it owns the params string and always puts it first on the
 * wire. Each subclass's Parcel constructor calls super(parcel) before reading its own fields, and
 * each writeToParcel calls super before writing them, so the two orders line up.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request sent to the mi TSM service. params holds the JSON text, which the client encrypts before
 * sending; subclasses write their own fields after it.
 */
public abstract class BaseRequest implements Parcelable {
    /**
     * Starts non-null. setParams may still store null, which writeString carries and readString
     * returns as null.
     */
    private String params = "";

    public BaseRequest() {
    }

    /**
     * Runs first in every subclass Parcel constructor, so params is always the first value read.
     */
    public BaseRequest(Parcel parcel) {
        this.params = parcel.readString();
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(params);
    }
}
