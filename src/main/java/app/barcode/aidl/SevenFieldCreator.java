package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.SafeParcelReader;

/**
 * Rebuilds a ManifestRecord. Constructor arguments follow field ids 1 to 7: the token, two
 * strings, version labels, label records, a string array and error lists.
 */
public final class SevenFieldCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Missing fields stay null, arrays included; they are never empty arrays.
        BarcodeErrorList[] errorLists = null;
        String str1 = null, str2 = null;
        ParcelableVersionLabel[] versionLabels = null;
        LabelRecord[] labelRecords = null;
        String[] strings = null;
        TokenRecord token = null;
        int i = SafeParcelReader.OooOo0(parcel);
        while (parcel.dataPosition() < i) {
            int j = SafeParcelReader.OooOOOO(parcel);
            switch (SafeParcelReader.getFieldId(j)) {
                default:
                    SafeParcelReader.OooOo00(parcel, j);
                    break;
                case 7:
                    errorLists = SafeParcelReader.OooO0oo(parcel, j, BarcodeErrorList.CREATOR);
                    break;
                case 6:
                    strings = SafeParcelReader.OooO0o(parcel, j);
                    break;
                case 5:
                    labelRecords = SafeParcelReader.OooO0oo(parcel, j, LabelRecord.CREATOR);
                    break;
                case 4:
                    versionLabels = SafeParcelReader.OooO0oo(parcel, j, ParcelableVersionLabel.CREATOR);
                    break;
                case 3:
                    str2 = SafeParcelReader.OooO0o0(parcel, j);
                    break;
                case 2:
                    str1 = SafeParcelReader.OooO0o0(parcel, j);
                    break;
                case 1:
                    token = SafeParcelReader.OooO0Oo(parcel, j, TokenRecord.CREATOR);
                    break;
            }
        }
        SafeParcelReader.OooOO0(parcel, i);
        // str1 comes from field 2 and str2 from field 3. Swapping them swaps the two strings in
        // the record.
        return new ManifestRecord(token, str1, str2, versionLabels, labelRecords, strings, errorLists);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ManifestRecord[size];
    }
}
