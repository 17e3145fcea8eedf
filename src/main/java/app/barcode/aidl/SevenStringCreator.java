/*
 * Rebuilds a ContactCard from a safe parcel with seven string fields numbered 2 to 8. They are
 * passed to the constructor in field-id order.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SevenStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each variable's number is one below its field id: str1 holds field 2 and str7 holds
        // field 8.
        String str1 = null, str2 = null, str3 = null, str4 = null, str5 = null, str6 = null, str7 = null;
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // Fields may come in any order, and a repeated id keeps the last value read.
        while (parcel.dataPosition() < i) {
            int j = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(j)) {
                default:
                    // Field 1 has no case and is skipped like any unknown id, as are ids above 8.
                    SafeParcelReader.skipUnknownField(parcel, j);
                    break;
                case 8:
                    str7 = SafeParcelReader.createString(parcel, j);
                    break;
                case 7:
                    str6 = SafeParcelReader.createString(parcel, j);
                    break;
                case 6:
                    str5 = SafeParcelReader.createString(parcel, j);
                    break;
                case 5:
                    str4 = SafeParcelReader.createString(parcel, j);
                    break;
                case 4:
                    str3 = SafeParcelReader.createString(parcel, j);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, j);
                    break;
                case 2:
                    str1 = SafeParcelReader.createString(parcel, j);
                    break;
            }
        }
        // ensureAtEnd throws unless the fields end exactly at the end position from
        // validateObjectHeader. Missing fields stay null.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new ContactCard(str1, str2, str3, str4, str5, str6, str7);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ContactCard[size];
    }
}
