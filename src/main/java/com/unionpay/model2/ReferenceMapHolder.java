/*
 * Holds a StringPairParcelable and a raw HashMap on top of the BaseData fields, with
 * BundleMapCreator as its creator; the superclass part, then the reference, then the map are
 * written and read in that fixed order, and both sides must change together.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.model.StringPairParcelable;

import java.util.HashMap;
import java.util.Map;

public class ReferenceMapHolder extends BaseData {
    public static final Parcelable.Creator CREATOR = new BundleMapCreator();
    private StringPairParcelable reference;
    private HashMap map;

    /**
     * Default constructor of ReferenceMapHolder
     */
    public ReferenceMapHolder() {

    }

    /**
     * Constructor of ReferenceMapHolder
     */
    public ReferenceMapHolder(Parcel parcel) {
        super(parcel);
        this.reference = parcel.readParcelable(StringPairParcelable.class
                .getClassLoader());
        // A map written as null comes back null rather than empty, so callers of getMap must allow
        // for null.
        this.map = parcel.readHashMap(HashMap.class.getClassLoader());
    }

    public StringPairParcelable getReference() {
        return reference;
    }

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
