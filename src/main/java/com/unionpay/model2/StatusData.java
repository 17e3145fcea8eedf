/*
 * Flattens the payload, then a nested StringPairParcelable, then a name string. The Parcel
 * constructor reads back exactly that sequence.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.model.StringPairParcelable;

/**
 * Request sent to the TSM service (payload, then target, name, in parcel order).
 */
public class StatusData extends BaseData {
    public static final Parcelable.Creator CREATOR = new StatusDataCreator();
    private StringPairParcelable target;
    private String name;

    public StatusData() {
    }

    public StatusData(Parcel parcel) {
        super(parcel);
        // The class loader lets the parcel resolve the class of the nested object, which is named
        // in the stream.
        target = (StringPairParcelable) parcel.readParcelable(StringPairParcelable.class.getClassLoader());
        name = parcel.readString();
    }

    public StringPairParcelable getTarget() {
        return target;
    }

    public void setTarget(StringPairParcelable target) {
        this.target = target;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // flags is passed on so the nested object is written in the same context, for example as a
        // return value.
        parcel.writeParcelable(target, flags);
        parcel.writeString(name);
    }
}
