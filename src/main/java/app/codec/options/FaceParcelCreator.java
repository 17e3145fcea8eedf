package app.codec.options;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2;

import java.util.ArrayList;

/**
 * Rebuilds a Face from ids 1–11, mirroring Face.writeToParcel.
 */
public final class FaceParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int end = OooO0O0_2.OooOo0(parcel);
        // Absent ids leave their defaults: null for rect and both lists, 0 for numbers.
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
        while (parcel.dataPosition() < end) {
            final int header = OooO0O0_2.OooOOOO(parcel);
            switch (OooO0O0_2.OooOO0O(header)) {
                // Listing default first does not change matching. Ids without a case still reach
                // it.
                default:
                    OooO0O0_2.OooOo00(parcel, header);
                    break;
                case 1:
                    id = OooO0O0_2.OooOOo0(parcel, header);
                    break;

                case 2:
                    rect = OooO0O0_2.OooO0Oo(parcel, header, Rect.CREATOR);
                    break;

                case 3:
                    mRotY = OooO0O0_2.OooOOO(parcel, header);
                    break;

                case 4:
                    mRotYaw = OooO0O0_2.OooOOO(parcel, header);
                    break;

                case 5:
                    mRotRoll = OooO0O0_2.OooOOO(parcel, header);
                    break;

                case 6:
                    mLeftEyeOpenProb = OooO0O0_2.OooOOO(parcel, header);
                    break;

                case 7:
                    mRightEyeOpenProb = OooO0O0_2.OooOOO(parcel, header);
                    break;

                case 8:
                    mSmilingProb = OooO0O0_2.OooOOO(parcel, header);
                    break;

                case 9:
                    // Id 9 is read as a float and passed into Face's seventh float slot, x6.
                    mTrackingId = OooO0O0_2.OooOOO(parcel, header);
                    break;

                case 10:
                    list = OooO0O0_2.OooO(parcel, header, FacePoint.CREATOR);
                    break;

                case 11:
                    list2 = OooO0O0_2.OooO(parcel, header, PointListParcel.CREATOR);
                    break;
            }
        }
        OooO0O0_2.OooOO0(parcel, end);
        // Arguments follow the Face constructor order. Moving any float here shifts what every
        // getter returns.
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
