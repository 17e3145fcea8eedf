/*
 * Rebuilds a BarcodeErrorList from a safe parcel. It reads the object header to find the end
 * offset, walks tagged fields until the cursor reaches it, then builds the list from whatever it
 * saw.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BarcodeErrorListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int k = SafeParcelReader.validateObjectHeader(parcel);
        String[] messages = null;
        // These defaults stand when a field is missing: a parcel holding only field 1 = 5 yields
        // code 5 and null messages.
        int code = 0;
        while (parcel.dataPosition() < k) {
            int h = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(h)) {
                case 1:
                    code = SafeParcelReader.readInt(parcel, h);
                    break;
                case 2:
                    messages = SafeParcelReader.createStringArray(parcel, h);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, h);
                    break;
            }
        }
        // Fails if the loop stopped anywhere but the header's end, which catches a field length
        // that does not fit the object.
        SafeParcelReader.ensureAtEnd(parcel, k);
        return new BarcodeErrorList(code, messages);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BarcodeErrorList[size];
    }
}
