/*
 * Decodes a VisionDetection from one safe-parcel object whose fields 1 to 15 mirror
 * VisionDetection.writeToParcel. These are two ints, two strings, a byte array, a Point array and
 * nine nested parcelables, each read with its own CREATOR. Absent fields keep 0 or null, and
 * unknown ids are skipped by size. ensureAtEnd checks that the walk ended exactly at the object's
 * end before the constructor runs.
 */
package app.barcode.aidl;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VisionDetectionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // i holds field 6 and i2 holds field 1; the constructor takes i2 first.
        int i = 0;
        String str = null;
        String str2 = null;
        byte[] bytes = null;
        Point[] points = null;
        LabelRecord labelRecord = null;
        ParcelableVersionLabel parcelableVersionLabel = null;
        ParcelableNamePair parcelableNamePair = null;
        ParcelableTriple parcelableTriple = null;
        ParcelableKeyPair parcelableKeyPair = null;
        CoordinatesRecord coordinatesRecord = null;
        DetailBundle detailBundle = null;
        ManifestRecord manifestRecord = null;
        ProfileRecord profileRecord = null;
        int i2 = 0;
        // End position of this object's data; the loop reads headers until dataPosition reaches
        // it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Cases may run in any order the writer chose; a repeated id overwrites the earlier
            // value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    // Corner points are decoded with the platform Point.CREATOR; an absent field
                    // leaves points null.
                    points = SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                    break;
                case 6:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    labelRecord = SafeParcelReader.createParcelable(parcel, header, LabelRecord.CREATOR);
                    break;
                case 8:
                    parcelableVersionLabel = SafeParcelReader.createParcelable(parcel, header, ParcelableVersionLabel.CREATOR);
                    break;
                case 9:
                    parcelableNamePair = SafeParcelReader.createParcelable(parcel, header, ParcelableNamePair.CREATOR);
                    break;
                case 10:
                    parcelableTriple = SafeParcelReader.createParcelable(parcel, header, ParcelableTriple.CREATOR);
                    break;
                case 11:
                    parcelableKeyPair = SafeParcelReader.createParcelable(parcel, header, ParcelableKeyPair.CREATOR);
                    break;
                case 12:
                    coordinatesRecord = SafeParcelReader.createParcelable(parcel, header, CoordinatesRecord.CREATOR);
                    break;
                case 13:
                    detailBundle = SafeParcelReader.createParcelable(parcel, header, DetailBundle.CREATOR);
                    break;
                case 14:
                    manifestRecord = SafeParcelReader.createParcelable(parcel, header, ManifestRecord.CREATOR);
                    break;
                case 15:
                    profileRecord = SafeParcelReader.createParcelable(parcel, header, ProfileRecord.CREATOR);
                    break;
                default:
                    // Skipping by encoded size keeps later fields aligned when a writer adds ids
                    // this reader does not handle, such as 16.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the position is not exactly at end, so a size mismatch fails instead of
        // producing a partly filled detection.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order is field 1 through 15. A new field therefore needs a case here, a write
        // in writeToParcel and a constructor slot in the same position.
        return new VisionDetection(i2, str, str2, bytes, points, i, labelRecord, parcelableVersionLabel, parcelableNamePair, parcelableTriple, parcelableKeyPair, coordinatesRecord, detailBundle, manifestRecord, profileRecord);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array of the requested length, filled with nulls, for Parcel to populate.
        return new VisionDetection[i];
    }
}
