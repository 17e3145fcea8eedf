package app.codec.options;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2;

/**
 * Builds DetectorOptionsParcel from ids 2–7. Id 1 has no case, so it falls to the default branch
 * with other unknown ids.
 */
public final class OptionsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int beginReadVarHeader = OooO0O0_2.OooOo0(parcel);
        int nPoints = 0;
        int minFaceSize = 0;
        int modeType = 0;
        boolean classificationFlag = false;
        boolean landmarkFlag = false;
        // trackingFrameRate defaults to -1 when id 7 is missing. Every other field defaults to 0
        // or false.
        float trackingFrameRate = -1;
        // Fields are read in whatever order their ids appear until dataPosition reaches the end
        // value.
        while (parcel.dataPosition() < beginReadVarHeader) {
            final int nextHeader = OooO0O0_2.OooOOOO(parcel);
            switch (OooO0O0_2.OooOO0O(nextHeader)) {
                case 2:
                    nPoints = OooO0O0_2.OooOOo0(parcel, nextHeader);
                    break;

                case 3:
                    minFaceSize = OooO0O0_2.OooOOo0(parcel, nextHeader);
                    break;

                case 4:
                    modeType = OooO0O0_2.OooOOo0(parcel, nextHeader);
                    break;

                case 5:
                    classificationFlag = OooO0O0_2.OooOO0o(parcel, nextHeader);
                    break;

                case 6:
                    landmarkFlag = OooO0O0_2.OooOO0o(parcel, nextHeader);
                    break;

                case 7:
                    trackingFrameRate = OooO0O0_2.OooOOO(parcel, nextHeader);
                    break;

                default:
                    OooO0O0_2.OooOo00(parcel, nextHeader);
            }
        }
        OooO0O0_2.OooOO0(parcel, beginReadVarHeader);
        // The argument order must match the DetectorOptionsParcel constructor: three ints, two
        // booleans, then the float.
        return new DetectorOptionsParcel(nPoints, minFaceSize, modeType, classificationFlag, landmarkFlag, trackingFrameRate);
    }

    /**
     * <p>Instantiate a new {@link DetectorOptionsParcel} array.
     *
     * @param size the array size.
     * @return a new array of {@link DetectorOptionsParcel}.
     */
    @Override
    public final Object[] newArray(final int size) {
        // The array's elements start as null.
        return new DetectorOptionsParcel[size];
    }
}
