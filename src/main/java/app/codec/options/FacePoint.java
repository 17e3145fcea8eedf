/*
 * Carries one face landmark across a Parcel in SafeParcelable form: writeToParcel wraps the type
 * and position in an object header, and CREATOR reads them back by field id. The reader and writer
 * must agree on ids 1 and 2. On read, an id that only one side knows is skipped, and a field that
 * never arrives keeps its default of 0 or null.
 */
package app.codec.options;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A face landmark as parcelled with a Face: its type (id 1) and position (id 2).
 */
public final class FacePoint extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FacePoint> CREATOR = new Parcelable.Creator<FacePoint>() {
        @Override
        public FacePoint createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the parcel position where this object's data ends, so
            // the loop stops there and never reads into whatever follows in the parcel.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int type = 0;
            PointF position = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        type = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        position = SafeParcelReader.createParcelable(parcel, header, PointF.CREATOR);
                        break;
                    default:
                        // An unknown id is stepped over by its header length, so a parcel with
                        // extra fields still parses.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // ensureAtEnd checks that the loop stopped exactly at end, and throws if a field ran
            // past it.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new FacePoint(type, position);
        }

        @Override
        public FacePoint[] newArray(int size) {
            return new FacePoint[size];
        }
    };
    private final int type;
    private final PointF position;

    public FacePoint(int type, PointF position) {
        this.type = type;
        this.position = position;
    }

    public final int getType() {
        return type;
    }

    public final PointF getPosition() {
        return position;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, type);
        // With writeNull false, a null position writes no field at all, and the reader then leaves
        // position null.
        SafeParcelWriter.writeParcelable(parcel, 2, position, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
