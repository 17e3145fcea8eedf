package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.SafeParcelReader;

public final class IntThreeStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // An unset int stays 0 and unset strings stay null.
        int i = 0;
        String str1 = null, str2 = null, str3 = null;
        int j = SafeParcelReader.OooOo0(parcel);
        while (parcel.dataPosition() < j) {
            int k = SafeParcelReader.OooOOOO(parcel);
            switch (SafeParcelReader.getFieldId(k)) {
                default:
                    SafeParcelReader.OooOo00(parcel, k);
                    break;
                case 4:
                    str1 = SafeParcelReader.OooO0o0(parcel, k);
                    break;
                case 3:
                    str3 = SafeParcelReader.OooO0o0(parcel, k);
                    break;
                case 2:
                    str2 = SafeParcelReader.OooO0o0(parcel, k);
                    break;
                case 1:
                    i = SafeParcelReader.OooOOo0(parcel, k);
                    break;
            }
        }
        SafeParcelReader.OooOO0(parcel, j);
        // Arguments run in field id order 1 to 4. str1 holds field 4, not field 1 or 2.
        return new LabelRecord(i, str2, str3, str1);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LabelRecord[size];
    }
}
