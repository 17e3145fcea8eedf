/*
 * Wraps one StringPairParcelable on top of the BaseData fields, with BundleGroupItemCreator as its
 * creator; the parcel constructor reads the superclass part first and the reference second,
 * mirroring writeToParcel.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.model.StringPairParcelable;

public class ReferenceWrapper extends BaseData {
    public static final Parcelable.Creator CREATOR = new BundleGroupItemCreator();
    private StringPairParcelable reference;

    /**
     * Default constructor of ReferenceWrapper
     */
    public ReferenceWrapper() {

    }

    /**
     * Constructor of ReferenceWrapper
     */
    public ReferenceWrapper(Parcel parcel) {
        super(parcel);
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
        // writeParcelable writes the reference's class name before its contents, so a reader needs
        // that class reachable from StringPairParcelable's class loader.
        dest.writeParcelable(reference, flags);
    }

}
