package app.codec.options;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2;

/**
 * Rebuilds a ParcelPointResult from a parcel holding id-tagged fields.
 */
public final class PointSetCreator implements Parcelable.Creator {
    @Override
    public Object[] newArray(int n) {
        return new ParcelPointResult[n];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Both values keep these defaults if their field is absent: a null point array and 0.
        PointF[] pointFArray = null;
        int n = OooO0O0_2.OooOo0(parcel);
        int n2 = 0;
        // Reads up to the end position taken from the header. Id 2 gives the points, id 3 the int.
        while (parcel.dataPosition() < n) {
            int n3 = OooO0O0_2.OooOOOO(parcel);
            switch (OooO0O0_2.OooOO0O(n3)) {
                case 2: {
                    pointFArray = OooO0O0_2.OooO0oo(parcel, n3, PointF.CREATOR);
                    continue;
                }
                case 3: {
                    n2 = OooO0O0_2.OooOOo0(parcel, n3);
                    continue;
                }
            }
            OooO0O0_2.OooOo00(parcel, n3);
        }
        OooO0O0_2.OooOO0(parcel, n);
        return new ParcelPointResult(pointFArray, n2);
    }
}
