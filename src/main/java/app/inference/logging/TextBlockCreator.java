/*
 * Rebuilds a TextRegion from a SafeParcel-formatted Parcel by reading field headers until the
 * object's end and dispatching on each field id. Fields 1 and 4 are strings, field 2 a Rect, field
 * 3 a list of Points and field 5 a list of DetectionResult, each nested value read through its own
 * CREATOR.
 */
package app.inference.logging;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class TextBlockCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel stay null and reach TextRegion as null.
        String str = null;
        Rect rect = null;
        ArrayList arrayList = null;
        String str2 = null;
        ArrayList arrayList2 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    rect = SafeParcelReader.createParcelable(parcel, header, Rect.CREATOR);
                    break;
                case 3:
                    arrayList = SafeParcelReader.createTypedList(parcel, header, Point.CREATOR);
                    break;
                case 4:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    arrayList2 = SafeParcelReader.createTypedList(parcel, header, DetectionResult.CREATOR);
                    break;
                default:
                    // Ids outside 1 to 5 are skipped by their declared size, so reading resumes at
                    // the next field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the position does not land exactly on end, which catches a malformed size.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TextRegion(str, rect, arrayList, str2, arrayList2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TextRegion[i];
    }
}
