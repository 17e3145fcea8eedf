/*
 * Rebuilds a DetectorStats from a safe-parcel: it reads the object header, walks each field up to
 * the recorded end, keeps ids 1 to 4 as ints and id 5 as a long, skips other ids, then checks that
 * the parcel ended where expected.
 */
package app.inference.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creates {@link DetectorStats} instances from parcels.
 */
public final class RecognitionRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel stay 0, so an object with no fields yields
        // DetectorStats(0, 0, 0, 0, 0).
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        int fourthInt = 0;
        long longField = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // A repeated id overwrites the earlier value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    thirdInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    fourthInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    longField = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets parcels with extra fields still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DetectorStats(firstInt, secondInt, thirdInt, fourthInt, longField);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DetectorStats[i];
    }
}
