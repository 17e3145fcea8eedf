/*
 * Carries a StringPairParcelable target and a label string through a Parcel after the base fields.
 * Both writeToParcel and the Parcel constructor use the order base fields, target, label.
 * Inserting or reordering a field on one side only would misread every value after it.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.model.StringPairParcelable;

public class RefLabelData
    extends BaseData
{

    public static final Parcelable.Creator CREATOR = new RefLabelDataCreator();
    private String label;
    private StringPairParcelable target;

    public RefLabelData()
    {
    }

    public RefLabelData(Parcel parcel)
    {
        super(parcel);
        // readParcelable uses the class loader of StringPairParcelable to resolve the class of the
        // target.
        target = (StringPairParcelable)parcel.readParcelable(StringPairParcelable.class.getClassLoader());
        label = parcel.readString();
    }

    public StringPairParcelable getTarget()
    {
        return target;
    }

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String s)
    {
        label = s;
    }

    public void setTarget(StringPairParcelable stringpairparcelable)
    {
        target = stringpairparcelable;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(target, i);
        parcel.writeString(label);
    }
}
