/*
 * Carries a StringPairParcelable target plus label and note strings through a Parcel after the
 * base fields. Both sides use the order base fields, target, label, note. Label and note are both
 * strings, so swapping them on one side would raise no error but would silently exchange their
 * values.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.model.StringPairParcelable;

public class RefTextData
    extends BaseData
{

    public static final Parcelable.Creator CREATOR = new RefTextDataCreator();
    private String label;
    private String note;
    private StringPairParcelable target;

    public RefTextData()
    {
    }

    public RefTextData(Parcel parcel)
    {
        super(parcel);
        // The class loader of StringPairParcelable is what readParcelable uses to find the class
        // of the target.
        target = (StringPairParcelable)parcel.readParcelable(StringPairParcelable.class.getClassLoader());
        label = parcel.readString();
        note = parcel.readString();
    }

    public StringPairParcelable getTarget()
    {
        return target;
    }

    public String getNote()
    {
        return note;
    }

    public void setTarget(StringPairParcelable stringpairparcelable)
    {
        target = stringpairparcelable;
    }

    public String getLabel()
    {
        return label;
    }

    public void setNote(String s)
    {
        note = s;
    }

    public void setLabel(String s)
    {
        label = s;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(target, i);
        parcel.writeString(label);
        parcel.writeString(note);
    }
}
