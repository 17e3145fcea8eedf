/*
 * Rebuilds a Scope from a safe-parcel. It reads the object header to get the end offset, then
 * loops over tagged fields until that end. Field 1 is read as an int version, field 2 as a string,
 * and any other id is skipped.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class Oooo0 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String name = null;
        // Fields may arrive in any order. A repeated id overwrites the earlier value, and an
        // absent field keeps 0 or null in the new Scope.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;

                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Checks that reading stopped exactly at the end offset from the header before the Scope
        // is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Scope(version, name);
    }

    @Override
   public final Object[] newArray(int size)
   {
      return new Scope[size];
   }
}
