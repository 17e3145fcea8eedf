/*
 * Turns a safe-parcel blob into a CoordinatesRecord. The header gives the end offset, the loop
 * reads doubles by field id until the cursor reaches it, and the end check confirms the blob was
 * consumed exactly.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a CoordinatesRecord from a safe parcel. Field 1 is x and field 2 is y. If a field is absent, its
 * coordinate stays 0.0.
 */
public final class Point2DCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int k = SafeParcelReader.validateObjectHeader(parcel);
        double x = 0.0d;
        double y = 0.0d;
        while (parcel.dataPosition() < k) {
            int h = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(h)) {
                case 1:
                    x = SafeParcelReader.readDouble(parcel, h);
                    break;
                case 2:
                    y = SafeParcelReader.readDouble(parcel, h);
                    break;
                default:
                    // Unknown ids are skipped by their header length, so a writer that adds extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, h);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, k);
        return new CoordinatesRecord(x, y);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array for Parcel's array support; its slots start null.
        return new CoordinatesRecord[size];
    }
}
