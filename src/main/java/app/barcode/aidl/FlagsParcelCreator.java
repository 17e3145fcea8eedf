/*
 * Rebuilds a DetectorParams from a safe parcel: after validating the object header it reads field
 * headers until the recorded end, dispatches on field id and passes the collected values to the
 * constructor. Ids 1 to 6 are ints, 7 a boolean and 8 a string; fields never seen keep 0, false or
 * null.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FlagsParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(final int size) {
        // Sized for Parcelable arrays; every slot starts null.
        return new DetectorParams[size];
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        int sixth = 0;
        String text = null;
        int fifth = 0;
        int fourth = 0;
        int third = 0;
        int second = 0;
        int first = 0;
        // A repeated id overwrites the earlier value, so the last occurrence wins.
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default: {
                    // Unknown ids are skipped by their encoded size, so parcels carrying extra ids
                    // still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case 8: {
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 7: {
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 6: {
                    sixth = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 5: {
                    fifth = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 4: {
                    fourth = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 3: {
                    third = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    second = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 1: {
                    first = SafeParcelReader.readInt(parcel, header);
                    break;
                }
            }
        }
        // Checks that reading stopped exactly at end; an overread throws instead of returning a
        // partly filled object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DetectorParams(first, second, third, fourth, fifth, sixth, flag, text);
    }
}
