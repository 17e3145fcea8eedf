/*
 * Rebuilds a ParcelPointResult from a safe-parcel. It reads fields until the recorded end
 * position, taking a PointF array from id 2 and an int from id 3.
 */
package app.codec.options;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PointSetCreator implements Parcelable.Creator {
    @Override
    public Object[] newArray(int n) {
        return new ParcelPointResult[n];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // These defaults apply when a field is absent: a null array and 0.
        PointF[] pointFArray = null;
        int n = SafeParcelReader.validateObjectHeader(parcel);
        int n2 = 0;
        while (parcel.dataPosition() < n) {
            int n3 = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(n3)) {
                case 2: {
                    pointFArray = SafeParcelReader.createTypedArray(parcel, n3, PointF.CREATOR);
                    continue;
                }
                case 3: {
                    n2 = SafeParcelReader.readInt(parcel, n3);
                    continue;
                }
            }
            // Fields with other ids are skipped by their stated size, so the loop still advances.
            SafeParcelReader.skipUnknownField(parcel, n3);
        }
        // Throws if reading ran past the object's recorded end.
        SafeParcelReader.ensureAtEnd(parcel, n);
        return new ParcelPointResult(pointFArray, n2);
    }
}
