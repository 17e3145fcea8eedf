/*
 * Wraps one RefItem and passes it through an Android Parcel; ParcelRefHolderCreator rebuilds it
 * through the parcel constructor.
 */
package com.unionpay.model.parcel.nested;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.model.parcel.item.RefItem;

public class ParcelRefHolder implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelRefHolderCreator();
    private RefItem ref;

    /**
     * Default constructor of ParcelRefHolder
     */
    public ParcelRefHolder() {

    }

    /**
     * Constructor of ParcelRefHolder
     */
    public ParcelRefHolder(Parcel parcel) {
        // RefItem's class loader is passed so the class name stored by writeParcelable can be
        // resolved; a null ref written earlier reads back as null.
        this.ref = parcel
                .readParcelable(RefItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(ref, flags);
    }

}
