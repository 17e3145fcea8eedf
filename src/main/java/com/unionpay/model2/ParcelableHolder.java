/*
 * Wraps a StringPairParcelable next to the BaseData fields and writes it as a nested Parcelable
 * after them, and the Parcel constructor reads back in that order.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;
import com.unionpay.model.StringPairParcelable;

public class ParcelableHolder extends BaseData {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(parcelable, flags);
    }

    public static final Parcelable.Creator CREATOR = new MoreDataCreator();

    private StringPairParcelable parcelable;

    public ParcelableHolder() {
        super();
    }

    public ParcelableHolder(Parcel in) {
        super(in);
        // The StringPairParcelable class loader lets the nested object's class be found during
        // unmarshalling, and the cast expects a StringPairParcelable or null in this slot.
        parcelable = (StringPairParcelable) in.readParcelable(StringPairParcelable.class.getClassLoader());
    }

    public StringPairParcelable getParcelable() {
        return this.parcelable;
    }

    public void setParcelable(StringPairParcelable parcelable) {
        this.parcelable = parcelable;
    }
}
