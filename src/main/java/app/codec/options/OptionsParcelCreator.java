/*
 * Decodes a SafeParcel into a DetectorOptionsParcel. Field ids 2 to 4 are ints, 5 and 6 are
 * booleans and 7 is a float, read in whatever order they arrive until the object's end. Any other
 * id, including 1, is skipped, and missing fields keep their defaults.
 */
package app.codec.options;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OptionsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int beginReadVarHeader = SafeParcelReader.validateObjectHeader(parcel);
        int nPoints = 0;
        int minFaceSize = 0;
        int modeType = 0;
        boolean classificationFlag = false;
        boolean landmarkFlag = false;
        // Unlike the other defaults (0 or false), this one starts at -1, so a parcel without field
        // 7 yields -1 rather than 0.
        float trackingFrameRate = -1;
        while (parcel.dataPosition() < beginReadVarHeader) {
            final int nextHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(nextHeader)) {
                case 2:
                    nPoints = SafeParcelReader.readInt(parcel, nextHeader);
                    break;

                case 3:
                    minFaceSize = SafeParcelReader.readInt(parcel, nextHeader);
                    break;

                case 4:
                    modeType = SafeParcelReader.readInt(parcel, nextHeader);
                    break;

                case 5:
                    classificationFlag = SafeParcelReader.readBoolean(parcel, nextHeader);
                    break;

                case 6:
                    landmarkFlag = SafeParcelReader.readBoolean(parcel, nextHeader);
                    break;

                case 7:
                    trackingFrameRate = SafeParcelReader.readFloat(parcel, nextHeader);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, nextHeader);
            }
        }
        // ensureAtEnd throws if reading ended off the declared end, which catches a size mismatch
        // before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, beginReadVarHeader);
        // Constructor arguments are positional, taking fields 2, 3, 4, 5, 6 and 7 in that order.
        // Example: a parcel with only field 3 = 40 gives (0, 40, 0, false, false, -1).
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
        return new DetectorOptionsParcel[size];
    }
}
