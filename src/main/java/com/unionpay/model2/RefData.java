/*
 * Carries one StringPairParcelable target through a Parcel after the base fields. The target is
 * written with writeParcelable and read back with readParcelable at the same position.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.model.StringPairParcelable;

public class RefData
    extends BaseData
{

    public static final Parcelable.Creator CREATOR = new RefDataCreator();
    private StringPairParcelable target;

    public RefData()
    {
    }

    public RefData(Parcel parcel)
    {
        super(parcel);
        // The class loader of StringPairParcelable lets readParcelable resolve that class, and a
        // target written as null reads back as null.
        target = (StringPairParcelable)parcel.readParcelable(StringPairParcelable.class.getClassLoader());
    }

    public StringPairParcelable getTarget()
    {
        return target;
    }

    public void setTarget(StringPairParcelable stringpairparcelable)
    {
        target = stringpairparcelable;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(target, i);
    }
}
