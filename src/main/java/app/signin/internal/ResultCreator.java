/*
 * Rebuilds a SignInResult from a safe-parcel stream by walking its fields until the end offset
 * from the object header. Field 1 is read as an int, field 2 as a ConnectionResult and field 3
 * through o0000oo's CREATOR. Unknown field ids are skipped, and any field that never appears keeps
 * its default of 0 or null.
 */
package app.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.o0000oo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's fields stop, and the loop
        // below reads up to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        ConnectionResult connectionResult = null;
        o0000oo response = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Fields can arrive in any order; a later copy of the same id overwrites the earlier
            // value.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        response = SafeParcelReader.createParcelable(parcel, header, o0000oo.CREATOR);
                    }
                } else {
                    connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fails if the reads overran the end offset taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInResult(i, connectionResult, response);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Lets the platform build typed SignInResult arrays when a parcel holds a list of results.
        return new SignInResult[i];
    }
}
