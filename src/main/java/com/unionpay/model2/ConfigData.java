/*
 * Holds a code, a name, a remark and a StringPairParcelable target on top of the base fields, and
 * carries them through a Parcel. The write order in writeToParcel is base fields, then target,
 * code, name and remark, and the Parcel constructor reads in that same order. Changing either side
 * means changing the other.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.model.StringPairParcelable;

public class ConfigData
    extends BaseData
{

    public static final Parcelable.Creator CREATOR = new ConfigDataCreator();
    private String code;
    private String name;
    private String remark;
    private StringPairParcelable target;

    public ConfigData()
    {
        // New instances start with code "0" rather than null.
        code = "0";
    }

    public ConfigData(Parcel parcel)
    {
        super(parcel);
        // The code is set to "0" first, and the readString below replaces it with whatever was
        // written, including null.
        code = "0";
        target = (StringPairParcelable)parcel.readParcelable(StringPairParcelable.class.getClassLoader());
        code = parcel.readString();
        name = parcel.readString();
        remark = parcel.readString();
    }

    public void setRemark(String s)
    {
        remark = s;
    }

    public String getName()
    {
        return name;
    }

    public StringPairParcelable getTarget()
    {
        return target;
    }

    public String getCode()
    {
        return code;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setName(String s)
    {
        name = s;
    }

    public void setTarget(StringPairParcelable stringpairparcelable)
    {
        target = stringpairparcelable;
    }

    public void setCode(String s)
    {
        code = s;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(target, i);
        parcel.writeString(code);
        parcel.writeString(name);
        parcel.writeString(remark);
    }
}
