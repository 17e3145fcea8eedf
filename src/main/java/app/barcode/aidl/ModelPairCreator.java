/*
 * Rebuilds a DetailBundle from a safe parcel that holds strings in fields 1 to 5 and nested
 * DetectorParams objects in fields 6 and 7. The values are passed to the constructor in field
 * order.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ModelPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str1 = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        // Each nested object is decoded by DetectorParams.CREATOR from within this same parcel. As
        // with the strings, an absent field leaves it null.
        DetectorParams detectorParams1 = null;
        DetectorParams detectorParams2 = null;
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // The loop runs until the end position from validateObjectHeader. Fields may arrive in any
        // order, and a repeated id keeps its last value.
        while (parcel.dataPosition() < i) {
            int j = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(j)) {
                default:
                    // Ids other than 1 to 7 are skipped by their stored length.
                    SafeParcelReader.skipUnknownField(parcel, j);
                    break;
                case 7:
                    detectorParams2 = SafeParcelReader.createParcelable(parcel, j, DetectorParams.CREATOR);
                    break;
                case 6:
                    detectorParams1 = SafeParcelReader.createParcelable(parcel, j, DetectorParams.CREATOR);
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
        // ensureAtEnd throws unless the last field, including any nested object, ends exactly at
        // the object's end.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new DetailBundle(str1, str2, str3, str4, str5, detectorParams1, detectorParams2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DetailBundle[size];
    }
}
