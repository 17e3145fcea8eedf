/*
 * Rebuilds a TextParcelable from a parcel in SafeParcel layout: the object header gives the end
 * position, each field header up to it is read in turn, and only field id 2 is kept as the text.
 */
package app.inference.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String text = null;
        int headerPos = SafeParcelReader.validateObjectHeader(parcel);
        int fieldTypeCode;
        // If field 2 is missing the text stays null, and if it appears twice the later value wins;
        // ensureAtEnd then checks the position matches the header's end.
        while (parcel.dataPosition() < headerPos) {
            fieldTypeCode = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(fieldTypeCode) != 2) {
                SafeParcelReader.skipUnknownField(parcel, fieldTypeCode);
                continue;
            }
            text = SafeParcelReader.createString(parcel, fieldTypeCode);
        }
        SafeParcelReader.ensureAtEnd(parcel, headerPos);
        return new TextParcelable(text);
    }

    @Override
    public final Object[] newArray(int length) {
        return new TextParcelable[length];
    }
}
