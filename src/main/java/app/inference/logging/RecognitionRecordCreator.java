package app.inference.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2;

/**
 * Creates {@link DetectorStats} instances from parcels.
 */
public final class RecognitionRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop reads fields only while the data position is before end.
        int end = OooO0O0_2.OooOo0(parcel);
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        int fourthInt = 0;
        long longField = 0;
        // Fields missing from the parcel keep their zero defaults. If an id repeats, the later
        // value wins.
        while (parcel.dataPosition() < end) {
            int header = OooO0O0_2.OooOOOO(parcel);
            // Ids 1 to 4 fill the four ints in order, and id 5 fills the long. Any other id goes
            // to the default branch.
            switch (OooO0O0_2.OooOO0O(header)) {
                case 1:
                    firstInt = OooO0O0_2.OooOOo0(parcel, header);
                    break;
                case 2:
                    secondInt = OooO0O0_2.OooOOo0(parcel, header);
                    break;
                case 3:
                    thirdInt = OooO0O0_2.OooOOo0(parcel, header);
                    break;
                case 4:
                    fourthInt = OooO0O0_2.OooOOo0(parcel, header);
                    break;
                case 5:
                    longField = OooO0O0_2.OooOOo(parcel, header);
                    break;
                default:
                    OooO0O0_2.OooOo00(parcel, header);
                    break;
            }
        }
        OooO0O0_2.OooOO0(parcel, end);
        return new DetectorStats(firstInt, secondInt, thirdInt, fourthInt, longField);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array has the requested length, with every slot null.
        return new DetectorStats[i];
    }
}
