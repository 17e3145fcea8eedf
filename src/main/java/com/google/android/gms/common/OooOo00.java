/*
 * Rebuilds a Feature from a safe-parcel. Field 1 is the name, 2 an int version and 3 a long; any
 * other id is skipped until the header's end position.
 */
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OooOo00 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int version = 0;
        // Starts at -1 rather than 0, so a parcel that lacks field 3 yields -1.
        long flags = -1;
        while (parcel.dataPosition() < end) {
            int field = SafeParcelReader.readHeader(parcel);
            int type = SafeParcelReader.getFieldId(field);
            // The nested ifs act as a switch on the field id. For example, id 3 falls through both
            // outer checks and reads a long.
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        SafeParcelReader.skipUnknownField(parcel, field);
                    } else {
                        flags = SafeParcelReader.readLong(parcel, field);
                    }
                } else {
                    version = SafeParcelReader.readInt(parcel, field);
                }
            } else {
                name = SafeParcelReader.createString(parcel, field);
            }
        }
        // Checks that reading stopped exactly at the end position declared by the header, once
        // every field is consumed.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Feature(name, version, flags);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Feature[size];
    }
}
