/*
 * Rebuilds a StringListResponse from a safe parcel. It reads headers until the end offset from
 * validateObjectHeader, taking id 1 as a string list and id 2 as a string. It checks that reading
 * stopped exactly at that offset before constructing the object.
 */
package app.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class StringListResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields stay null. A null string makes getStatus report Status.RESULT_CANCELED.
        ArrayList<String> list = null;
        String string = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    list = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 2:
                    string = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skipping unknown ids consumes their bodies so that the following header is
                    // read correctly.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws if reading overshot the declared end, in which case no response object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringListResponse(list, string);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringListResponse[size];
    }

}
