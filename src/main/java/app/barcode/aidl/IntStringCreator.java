package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.SafeParcelReader;

/**
 * Rebuilds a BarcodeError from an int at field 2 and a string at field 3. Field 1 has no case.
 */
public final class IntStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // An unset int stays 0 and an unset string stays null.
        int i = 0;
        String str = null;
        int j = SafeParcelReader.OooOo0(parcel);
        while (parcel.dataPosition() < j) {
            int k = SafeParcelReader.OooOOOO(parcel);
            switch (SafeParcelReader.getFieldId(k)) {
                default:
                    SafeParcelReader.OooOo00(parcel, k);
                    break;
                case 3:
                    str = SafeParcelReader.OooO0o0(parcel, k);
                    break;
                case 2:
                    i = SafeParcelReader.OooOOo0(parcel, k);
                    break;
            }
        }
        SafeParcelReader.OooOO0(parcel, j);
        return new BarcodeError(i, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BarcodeError[size];
    }
}
