/*
 * Parcelable creator that reads safe-parcel fields 1 to 5 into locals and builds an o0000oo from
 * them: version, binder, ConnectionResult and two booleans. Fields may arrive in any order, and a
 * missing field keeps its default of 0, null or false.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class o0000O0 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object, which bounds the read loop and the final check.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder binder = null;
        com.google.android.gms.common.ConnectionResult result = null;
        int version = 0;
        boolean flag4 = false;
        boolean flag5 = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default: {
                    // Unknown field ids are skipped by their encoded length, so extra fields from
                    // a newer writer do not break reading.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case 5: {
                    flag5 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 4: {
                    flag4 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 3: {
                    result = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.common.ConnectionResult.CREATOR);
                    break;
                }
                case 2: {
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                }
                // As the last case, falling out without a break leaves the switch just as a break
                // would.
                case 1: {
                    version = SafeParcelReader.readInt(parcel, header);
                }
            }
        }
        // Throws if the read position does not land exactly on the end from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new o0000oo(version, binder, result, flag4, flag5);
    }

    @Override
    public final Object[] newArray(int size) {
        return new o0000oo[size];
    }
}
