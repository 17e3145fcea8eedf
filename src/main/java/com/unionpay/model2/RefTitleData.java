/*
 * Carries a StringPairParcelable target and a title string through a Parcel after the base fields.
 * Both writeToParcel and the Parcel constructor use the order base fields, target, title. Changing
 * the order on one side only would misread every value after it.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.model.StringPairParcelable;

public class RefTitleData
    extends BaseData
{

    public static final Parcelable.Creator CREATOR = new RefTitleDataCreator();
    private String title;
    private StringPairParcelable target;

    public RefTitleData()
    {
    }

    public RefTitleData(Parcel parcel)
    {
        super(parcel);
        // readParcelable uses the class loader of StringPairParcelable to resolve the class of the
        // target.
        target = (StringPairParcelable)parcel.readParcelable(StringPairParcelable.class.getClassLoader());
        title = parcel.readString();
    }

    public StringPairParcelable getTarget()
    {
        return target;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String s)
    {
        title = s;
    }

    public void setTarget(StringPairParcelable stringpairparcelable)
    {
        target = stringpairparcelable;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(target, i);
        parcel.writeString(title);
    }
}
