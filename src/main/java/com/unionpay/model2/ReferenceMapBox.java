/*
 * Carries a StringPairParcelable and a raw HashMap after the BaseData fields; writeToParcel writes
 * the superclass part, the reference, then the map, and the parcel constructor reads them back in
 * that order, so reordering either side shifts every later read.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.model.StringPairParcelable;

import java.util.HashMap;
import java.util.Map;

public class ReferenceMapBox extends BaseData {
    public static final Parcelable.Creator CREATOR = new ReferenceMapBoxCreator();
    private StringPairParcelable reference;
    private HashMap map;

    /**
     * Default constructor of ReferenceMapBox
     */
    public ReferenceMapBox() {

    }

    /**
     * Constructor of ReferenceMapBox
     */
    public ReferenceMapBox(Parcel parcel) {
        super(parcel);
        this.reference = parcel.readParcelable(StringPairParcelable.class
                .getClassLoader());
        // writeMap writes a null map as a negative size, which readHashMap turns back into null.
        this.map = parcel.readHashMap(HashMap.class.getClassLoader());
    }

    public StringPairParcelable getReference() {
        return reference;
    }

    /**
     * Returns the stored map itself, not a copy.
     */
    public Map getMap() {
        return map;
    }

    public void setMap(HashMap map) {
        this.map = map;
    }

    public void setReference(StringPairParcelable reference) {
        this.reference = reference;
    }


    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(reference, flags);
        dest.writeMap(this.map);
    }

}
