/*
 * Rebuilds an IntentResponse from a safe parcel. It walks the field headers up to the end offset
 * from validateObjectHeader, storing id 1 as the version, id 2 as the result code and id 3 as an
 * Intent through Intent.CREATOR. It then confirms that reading ended exactly at the offset before
 * constructing the object.
 */
package app.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntentResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Intent intent = null;
        // Missing fields stay at these defaults. An empty body gives version 0, result code 0 and
        // no Intent, which getStatus reports as Status.RESULT_SUCCESS.
        int version = 0;
        int i = 0;

        int header;
        while (parcel.dataPosition() < end) {
            header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    // Unknown ids have their bodies skipped, so the next header is read from the
                    // right position.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws when the position does not land exactly on the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntentResponse(version, i, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntentResponse[size];
    }

}
