/*
 * Rebuilds a ManifestRecord from a safe parcel. Field 1 is a nested TokenRecord, fields 2 and 3
 * are strings, fields 4, 5 and 7 are typed arrays decoded by their element CREATORs, and field 6
 * is a string array.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SevenFieldCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // All seven values start null, so each missing field reaches ManifestRecord as null rather
        // than as an empty array.
        BarcodeErrorList[] errorLists = null;
        String str1 = null, str2 = null;
        ParcelableVersionLabel[] versionLabels = null;
        LabelRecord[] labelRecords = null;
        String[] strings = null;
        TokenRecord token = null;
        int i = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < i) {
            int j = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(j)) {
                default:
                    SafeParcelReader.skipUnknownField(parcel, j);
                    break;
                case 7:
                    // Field 7 comes first in the switch but is passed last to the constructor,
                    // because the argument order follows field ids 1 to 7.
                    errorLists = SafeParcelReader.createTypedArray(parcel, j, BarcodeErrorList.CREATOR);
                    break;
                case 6:
                    strings = SafeParcelReader.createStringArray(parcel, j);
                    break;
                case 5:
                    labelRecords = SafeParcelReader.createTypedArray(parcel, j, LabelRecord.CREATOR);
                    break;
                case 4:
                    versionLabels = SafeParcelReader.createTypedArray(parcel, j, ParcelableVersionLabel.CREATOR);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, j);
                    break;
                case 2:
                    str1 = SafeParcelReader.createString(parcel, j);
                    break;
                case 1:
                    token = SafeParcelReader.createParcelable(parcel, j, TokenRecord.CREATOR);
                    break;
            }
        }
        // ensureAtEnd throws unless reading stopped exactly at the object's end, so a nested
        // object or array that read too far fails here.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new ManifestRecord(token, str1, str2, versionLabels, labelRecords, strings, errorLists);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ManifestRecord[size];
    }
}
