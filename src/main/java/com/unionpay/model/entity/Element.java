/*
 * A Parcelable that carries no fields: the parcel constructor reads nothing and writeToParcel
 * writes nothing, so CREATOR returns a new empty instance for each entry it is asked to build.
 */
package com.unionpay.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Element of a TSM result, read from the service's reply. Its fields are laid out by the service; the client reads none of them.
 */
public class Element implements Parcelable {
    /**
     * newArray returns a null-filled array of the requested size, as Parcel needs for typed
     * arrays.
     */
    public static final Parcelable.Creator<Element> CREATOR = new Parcelable.Creator<Element>() {
        @Override
        public Element createFromParcel(Parcel parcel) {
            return new Element(parcel);
        }

        @Override
        public Element[] newArray(int size) {
            return new Element[size];
        }
    };

    public Element() {
    }

    public Element(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        // Zero: the object carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
