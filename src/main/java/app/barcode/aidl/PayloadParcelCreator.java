/*
 * Rebuilds an IdentifiedLanguage from a safe parcel by walking field headers up to the object's
 * end: id 2 is read as an int and ids 3, 4 and 5 as strings, passed in constructor order first to
 * fourth. Values absent from the parcel stay 0 or null.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PayloadParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(final int size) {
        // Array type matches the objects createFromParcel returns.
        return new IdentifiedLanguage[size];
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        String fourth = null;
        String second = null;
        int first = 0;
        String third = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            final int fieldId = SafeParcelReader.getFieldId(header);
            // Any id outside 2 to 5, including 1, is skipped by its size; a repeated id keeps its
            // last value.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        }
                        else {
                            fourth = SafeParcelReader.createString(parcel, header);
                        }
                    }
                    else {
                        third = SafeParcelReader.createString(parcel, header);
                    }
                }
                else {
                    second = SafeParcelReader.createString(parcel, header);
                }
            }
            else {
                first = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if reading ran past the object's declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IdentifiedLanguage(first, second, third, fourth);
    }
}
