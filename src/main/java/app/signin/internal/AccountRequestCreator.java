package app.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.SafeParcelReader;

public final class AccountRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OooOo0(parcel);
        // Absent fields leave the version at 0 and the request null.
        int i = 0;
        ResolveAccountRequest resolveAccountRequest = null;

        // Reads field headers until end. Unknown ids are skipped, so extra fields do not break
        // parsing.
        while (parcel.dataPosition() < end) {
           int header = SafeParcelReader.OooOOOO(parcel);
        switch (SafeParcelReader.OooOO0O(header)) {
            case 1:
                i = SafeParcelReader.OooOOo0(parcel, header);
                break;
            case 2:
                resolveAccountRequest = SafeParcelReader.OooO0Oo(parcel, header, ResolveAccountRequest.CREATOR);
                break;
            default:
                SafeParcelReader.OooOo00(parcel, header);
        }
    }

    SafeParcelReader.OooOO0(parcel, end);
        // Arguments follow the AccountRequest constructor order: version first, then the request.
        return new AccountRequest(i,resolveAccountRequest);
}

    @Override
    public final Object[] newArray(int size) {
        return new AccountRequest[size];
    }

}
