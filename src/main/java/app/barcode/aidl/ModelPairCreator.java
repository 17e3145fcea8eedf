package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.SafeParcelReader;

/**
 * Rebuilds a DetailBundle from a parcel. Field ids 1 to 5 hold strings, and ids 6 and 7 hold
 * DetectorParams.
 */
public final class ModelPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Any field the parcel lacks stays null in the result.
        String str1 = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        DetectorParams detectorParams1 = null;
        DetectorParams detectorParams2 = null;
        int i = SafeParcelReader.OooOo0(parcel);
        while (parcel.dataPosition() < i) {
            int j = SafeParcelReader.OooOOOO(parcel);
            // Cases match on field id, so fields may arrive in any order. A repeated id keeps the
            // last value read, and unlisted ids go to the default branch.
            switch (SafeParcelReader.getFieldId(j)) {
                default:
                    SafeParcelReader.OooOo00(parcel, j);
                    break;
                case 7:
                    detectorParams2 = SafeParcelReader.OooO0Oo(parcel, j, DetectorParams.CREATOR);
                    break;
                case 6:
                    detectorParams1 = SafeParcelReader.OooO0Oo(parcel, j, DetectorParams.CREATOR);
                    break;
                case 5:
                    str5 = SafeParcelReader.OooO0o0(parcel, j);
                    break;
                case 4:
                    str4 = SafeParcelReader.OooO0o0(parcel, j);
                    break;
                case 3:
                    str3 = SafeParcelReader.OooO0o0(parcel, j);
                    break;
                case 2:
                    str2 = SafeParcelReader.OooO0o0(parcel, j);
                    break;
                case 1:
                    str1 = SafeParcelReader.OooO0o0(parcel, j);
                    break;
            }
        }
        SafeParcelReader.OooOO0(parcel, i);
        // Argument order follows field ids 1 to 7 and must match the DetailBundle constructor.
        return new DetailBundle(str1, str2, str3, str4, str5, detectorParams1, detectorParams2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DetailBundle[size];
    }
}
