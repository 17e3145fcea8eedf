/*
 * Reads a ProfileRecord from a safe parcel whose fields 1 through 14 each hold a string. The
 * fields may appear in any order, and they are passed to the constructor in field-id order.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FourteenStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every string starts null, so a field absent from the parcel reaches ProfileRecord as
        // null.
        String str1 = null, str2 = null, str3 = null, str4 = null, str5 = null, str6 = null, str7 = null, str8 = null, str9 = null, str10 = null, str11 = null, str12 = null, str13 = null, str14 = null;
        // The returned end position bounds the loop, and reading stops once the parcel position
        // reaches it.
        int i = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < i) {
            int j = SafeParcelReader.readHeader(parcel);
            // getFieldId extracts the id from the header. The whole header is still passed to the
            // reader so that it can find the field's length.
            switch (SafeParcelReader.getFieldId(j)) {
                default:
                    // Ids outside 1 to 14, such as 0 or 15, are skipped by their length rather
                    // than rejected.
                    SafeParcelReader.skipUnknownField(parcel, j);
                    break;
                // If a field id occurs twice, the later value overwrites the earlier one.
                case 14:
                    str14 = SafeParcelReader.createString(parcel, j);
                    break;
                case 13:
                    str13 = SafeParcelReader.createString(parcel, j);
                    break;
                case 12:
                    str12 = SafeParcelReader.createString(parcel, j);
                    break;
                case 11:
                    str11 = SafeParcelReader.createString(parcel, j);
                    break;
                case 10:
                    str10 = SafeParcelReader.createString(parcel, j);
                    break;
                case 9:
                    str9 = SafeParcelReader.createString(parcel, j);
                    break;
                case 8:
                    str8 = SafeParcelReader.createString(parcel, j);
                    break;
                case 7:
                    str7 = SafeParcelReader.createString(parcel, j);
                    break;
                case 6:
                    str6 = SafeParcelReader.createString(parcel, j);
                    break;
                case 5:
                    str5 = SafeParcelReader.createString(parcel, j);
                    break;
                case 4:
                    str4 = SafeParcelReader.createString(parcel, j);
                    break;
                case 3:
                    str3 = SafeParcelReader.createString(parcel, j);
                    break;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, j);
                    break;
                case 1:
                    str1 = SafeParcelReader.createString(parcel, j);
                    break;
            }
        }
        // ensureAtEnd throws unless the position lands exactly on the end, which catches a field
        // that overran the object.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new ProfileRecord(str1, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ProfileRecord[size];
    }
}
