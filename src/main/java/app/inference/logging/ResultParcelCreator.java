/*
 * Rebuilds a DetectedBarcode from a safe parcel by reading one field header at a time until the
 * object's end, then passing the collected values to the constructor.
 */
package app.inference.logging;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ResultParcelCreator implements Parcelable.Creator<DetectedBarcode> {
	@Override // android.os.Parcelable.Creator
    public final DetectedBarcode createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Rect rect = null;
        ArrayList arrayList = null;
        ArrayList arrayList2 = null;
        String str = null;
        String str2 = null;
        // Fields may arrive in any order, and each header's id picks the reader. An id that never
        // appears leaves its local null, so an absent field reaches the constructor as null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    rect = SafeParcelReader.createParcelable(parcel, header, Rect.CREATOR);
                    break;
                case 3:
                    arrayList2 = SafeParcelReader.createTypedList(parcel, header, Point.CREATOR);
                    break;
                case 4:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    arrayList = SafeParcelReader.createTypedList(parcel, header, TextRegion.CREATOR);
                    break;
                default:
                    // An unknown id is skipped by its recorded size, so a parcel carrying extra
                    // fields can still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The field 1 string goes in first and the field 4 string fourth. The rect (2) and the
        // point list (3) sit between them, and the TextRegion list (5) comes last.
        return new DetectedBarcode(str2, rect, arrayList2, str, arrayList);
    }

	@Override // android.os.Parcelable.Creator
    public final DetectedBarcode[] newArray(int i) {
        return new DetectedBarcode[i];
    }
}
