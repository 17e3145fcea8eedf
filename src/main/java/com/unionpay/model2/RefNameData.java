/*
 * Carries a StringPairParcelable target and a name string through a Parcel after the base fields.
 * Both writeToParcel and the Parcel constructor use the order base fields, target, name. Changing
 * the order on one side only would misread every value after it.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.model.StringPairParcelable;

public class RefNameData
    extends BaseData
{

    public static final Parcelable.Creator CREATOR = new RefNameDataCreator();
    private String name;
    private StringPairParcelable target;

    public RefNameData()
    {
    }

    public RefNameData(Parcel parcel)
    {
        super(parcel);
        // readParcelable uses the class loader of StringPairParcelable to resolve the class of the
        // target.
        target = (StringPairParcelable)parcel.readParcelable(StringPairParcelable.class.getClassLoader());
        name = parcel.readString();
    }

    public StringPairParcelable getTarget()
    {
        return target;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String s)
    {
        name = s;
    }

    public void setTarget(StringPairParcelable stringpairparcelable)
    {
        target = stringpairparcelable;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(target, i);
        parcel.writeString(name);
    }
}
