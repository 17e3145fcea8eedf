/*
 * Rebuilds an AccountRequest from a safe parcel. It takes the end offset from validateObjectHeader
 * and loops over field headers until it reaches that offset. Id 1 becomes the version and id 2 is
 * parsed through o0000.CREATOR. After the loop it checks that reading stopped exactly at the end,
 * and only then constructs the object.
 */
package app.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.o0000;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults, so an empty body gives version 0 and
        // a null request.
        int i = 0;
        o0000 resolveAccountRequest = null;

        while (parcel.dataPosition() < end) {
           int header = SafeParcelReader.readHeader(parcel);
        switch (SafeParcelReader.getFieldId(header)) {
            case 1:
                i = SafeParcelReader.readInt(parcel, header);
                break;
            case 2:
                resolveAccountRequest = SafeParcelReader.createParcelable(parcel, header, o0000.CREATOR);
                break;
            default:
                // Skipping the field's body keeps the loop aligned on the next header when an id
                // is not 1 or 2.
                SafeParcelReader.skipUnknownField(parcel, header);
        }
    }

    // Fails if reading ran past the declared end, so a malformed parcel produces no
    // AccountRequest.
    SafeParcelReader.ensureAtEnd(parcel, end);
        return new AccountRequest(i,resolveAccountRequest);
}

    @Override
    public final Object[] newArray(int size) {
        return new AccountRequest[size];
    }

}
