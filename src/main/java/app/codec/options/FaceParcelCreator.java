/*
 * Rebuilds a Face from a SafeParcel written by Face.writeToParcel. It reads the header to find
 * where the object ends, then loops over field headers and dispatches on each field id until that
 * end. Absent fields keep their defaults (0 or null), and unknown ids are skipped. newArray serves
 * the Creator contract for typed arrays.
 */
package app.codec.options;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class FaceParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Rect rect = null;
        ArrayList list = null;
        ArrayList list2 = null;
        float mRotY = 0.0f;
        float mRotYaw = 0.0f;
        float mRotRoll = 0.0f;
        float mLeftEyeOpenProb = 0.0f;
        float mRightEyeOpenProb = 0.0f;
        float mSmilingProb = 0.0f;
        float mTrackingId = 0.0f;
        int id = 0;
        // Fields may arrive in any order, and a repeated id overwrites the earlier value. Example:
        // a parcel holding only field 1 = 7 and field 8 = 0.9 gives tracking id 7 and smiling
        // probability 0.9, with the other floats 0 and both lists null.
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default:
                    // Skipping by the header's size keeps this reader working with writers that
                    // add new field ids.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 1:
                    id = SafeParcelReader.readInt(parcel, header);
                    break;

                case 2:
                    rect = SafeParcelReader.createParcelable(parcel, header, Rect.CREATOR);
                    break;

                case 3:
                    mRotY = SafeParcelReader.readFloat(parcel, header);
                    break;

                case 4:
                    mRotYaw = SafeParcelReader.readFloat(parcel, header);
                    break;

                case 5:
                    mRotRoll = SafeParcelReader.readFloat(parcel, header);
                    break;

                case 6:
                    mLeftEyeOpenProb = SafeParcelReader.readFloat(parcel, header);
                    break;

                case 7:
                    mRightEyeOpenProb = SafeParcelReader.readFloat(parcel, header);
                    break;

                case 8:
                    mSmilingProb = SafeParcelReader.readFloat(parcel, header);
                    break;

                case 9:
                    // Field 9 fills the seventh float, which the constructor receives as x6.
                    mTrackingId = SafeParcelReader.readFloat(parcel, header);
                    break;

                case 10:
                    list = SafeParcelReader.createTypedList(parcel, header, FacePoint.CREATOR);
                    break;

                case 11:
                    list2 = SafeParcelReader.createTypedList(parcel, header, PointListParcel.CREATOR);
                    break;
            }
        }
        // ensureAtEnd throws if reading stopped short of or past the end, so a size mismatch
        // surfaces here instead of corrupting later reads.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Face(
            id, rect,
            mRotY, mRotYaw, mRotRoll,
            mLeftEyeOpenProb, mRightEyeOpenProb,
            mSmilingProb, mTrackingId,
            list, list2
        );
    }
    @Override
    public final Object[] newArray(final int size) {
        return new Face[size];
    }
}
