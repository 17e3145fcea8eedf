/*
 * Flattens the payload followed by a nested StringPairParcelable. writeParcelable stores the
 * nested object's class name, so the reader can find that class's creator.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.model.StringPairParcelable;

/**
 * Request sent to the TSM service (payload, then target, in parcel order).
 */
public class OtherData extends BaseData {
    public static final Parcelable.Creator CREATOR = new OtherDataCreator();
    private StringPairParcelable target;

    public OtherData() {
    }

    public OtherData(Parcel parcel) {
        super(parcel);
        // The class loader is passed so the nested object's class can be resolved while
        // unmarshalling. A null target is read back as null.
        target = (StringPairParcelable) parcel.readParcelable(StringPairParcelable.class.getClassLoader());
    }

    public StringPairParcelable getTarget() {
        return target;
    }

    public void setTarget(StringPairParcelable target) {
        this.target = target;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(target, flags);
    }
}
