/*
 * Moves one landmark across a Parcel in SafeParcelable form: writeToParcel writes x, y and type
 * inside an object header, and CREATOR reads fields by id until the header's end. Ids start at 2,
 * so a field with id 1 is skipped like any other unknown one. A field that never arrives keeps
 * 0.0f or 0.
 */
package app.codec.options;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A landmark of a native face result: x (id 2), y (id 3) and type (id 4).
 */
public final class ParcelLandmark extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelLandmark> CREATOR = new Parcelable.Creator<ParcelLandmark>() {
        @Override
        public ParcelLandmark createFromParcel(Parcel parcel) {
            // The returned end position bounds the read loop, keeping it inside this object's
            // data.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            float x = 0.0f;
            float y = 0.0f;
            int type = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        x = SafeParcelReader.readFloat(parcel, header);
                        break;
                    case 3:
                        y = SafeParcelReader.readFloat(parcel, header);
                        break;
                    case 4:
                        type = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // ensureAtEnd checks that the loop stopped exactly at end, and throws if a field ran
            // past it.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ParcelLandmark(x, y, type);
        }

        @Override
        public ParcelLandmark[] newArray(int size) {
            return new ParcelLandmark[size];
        }
    };
    public final float x;
    public final float y;
    public final int type;

    public ParcelLandmark(float x, float y, int type) {
        this.x = x;
        this.y = y;
        this.type = type;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // These ids must match the cases in createFromParcel; changing only one side drops that
        // value on read.
        SafeParcelWriter.writeFloat(parcel, 2, x);
        SafeParcelWriter.writeFloat(parcel, 3, y);
        SafeParcelWriter.writeInt(parcel, 4, type);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
