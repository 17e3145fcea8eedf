/*
 * Rebuilds an o000OO0O from a safe-parcel: an extras Bundle, a Feature array, a version and a
 * nested OooO_2 telemetry object, each read by field id until the object's end.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator of o000OO0O: reads ids 1 to 4 as o000OO0O writes them.
 */
public final class o000O0O0 implements Parcelable.Creator<o000OO0O> {
    @Override
    public final o000OO0O createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle extras = null;
        Feature[] features = null;
        int version = 0;
        OooO_2 telemetry = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: extras = SafeParcelReader.createBundle(parcel, header); break;
                case 2: features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR); break;
                case 3: version = SafeParcelReader.readInt(parcel, header); break;
                // OooO_2.CREATOR decodes the nested object, reading its own header and end inside
                // this field, so a malformed inner object fails there.
                case 4: telemetry = SafeParcelReader.createParcelable(parcel, header, OooO_2.CREATOR); break;
                // An unknown id is skipped, and absent fields stay null or zero.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new o000OO0O(extras, features, version, telemetry);
    }

    @Override
    public final o000OO0O[] newArray(int size) {
        return new o000OO0O[size];
    }
}
