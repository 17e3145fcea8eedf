/*
 * Adds one StringPairParcelable to the BaseData parcel layout, written with writeParcelable after
 * the superclass part; PlainDataCreator is set as its CREATOR, and the parcel constructor reads in
 * the same order.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.model.StringPairParcelable;

public class ReferenceHolder extends BaseData {
    public static final Parcelable.Creator CREATOR = new PlainDataCreator();
    private StringPairParcelable reference;

    /**
     * Default constructor of ReferenceHolder
     */
    public ReferenceHolder() {

    }

    /**
     * Constructor of ReferenceHolder
     */
    public ReferenceHolder(Parcel parcel) {
        super(parcel);
        // StringPairParcelable's class loader resolves the class name that writeParcelable stored;
        // a null reference comes back null.
        this.reference = parcel.readParcelable(StringPairParcelable.class
                .getClassLoader());
    }

    public StringPairParcelable getReference() {
        return reference;
    }

    public void setReference(StringPairParcelable reference) {
        this.reference = reference;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(reference, flags);
    }

}
