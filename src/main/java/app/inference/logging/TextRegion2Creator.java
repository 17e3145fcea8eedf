/*
 * Rebuilds a TextRegion2 from a parcel by reading SafeParcel fields up to the object's end and
 * matching each field id to a constructor argument. Ids 2 to 8 match those written by
 * TextRegion2.writeToParcel, and TextRegion2.CREATOR is an instance of this class.
 */
package app.inference.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TextRegion2Creator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These are the defaults for any field absent from the parcel: false, null and 0.0.
        boolean visible = false;
        // Holds the end position of the object's data, not a header value; the loop reads up to
        // it.
        int header = SafeParcelReader.validateObjectHeader(parcel);
        EmptyParcelable[] segments = null;
        ImageInfoParcel origin = null;
        ImageInfoParcel corner = null;
        String label = null;
        float score = 0.0F;
        String text = null;

        while (parcel.dataPosition() < header) {
            // The returned int carries the field id and length information that the read calls
            // below decode.
            int fieldInfo = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldInfo)) {
                case 2: {
                    segments = SafeParcelReader.createTypedArray(parcel, fieldInfo, EmptyParcelable.CREATOR);
                    break;
                }
                case 3: {
                    origin = SafeParcelReader.createParcelable(parcel, fieldInfo, ImageInfoParcel.CREATOR);
                    break;
                }
                case 4: {
                    corner = SafeParcelReader.createParcelable(parcel, fieldInfo, ImageInfoParcel.CREATOR);
                    break;
                }
                case 5: {
                    label = SafeParcelReader.createString(parcel, fieldInfo);
                    break;
                }
                case 6: {
                    score = SafeParcelReader.readFloat(parcel, fieldInfo);
                    break;
                }
                case 7: {
                    text = SafeParcelReader.createString(parcel, fieldInfo);
                    break;
                }
                case 8: {
                    visible = SafeParcelReader.readBoolean(parcel, fieldInfo);
                    break;
                }
                // An unrecognised id is skipped by its recorded length, so the rest of the object
                // still parses.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, fieldInfo);
                    break;
                }
            }
        }
        // Throws if reading did not stop exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, header);
        return new TextRegion2(segments, origin, corner, label, score, text, visible);
    }

    @Override
    public final Object[] newArray(int n) {
        return new TextRegion2[n];
    }
}
