/*
 * Parcelable value holding four ints and a millisecond timestamp, written to an Android Parcel in
 * SafeParcel's field-id format; CREATOR supplies the reading side through
 * RecognitionRecordCreator.
 */
package app.inference.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DetectorStats extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DetectorStats> CREATOR = new RecognitionRecordCreator();

    private final int height;
    private final int sequence;
    private final int width;
    private final long timestampMillis;
    private final int offset;

    /**
     * Arguments map by position: the first int goes to sequence, the second to offset, the third
     * to width, the fourth to height and the long to timestampMillis.
     */
    public DetectorStats(int i, int i2, int i3, int i4, long j) {
        this.sequence = i;
        this.offset = i2;
        this.width = i3;
        this.height = i4;
        this.timestampMillis = j;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header opened here is closed by finishObjectHeader below, which records the object's
        // total size; ids 1 to 5 follow the constructor's argument order.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.sequence);
        SafeParcelWriter.writeInt(parcel, 2, this.offset);
        SafeParcelWriter.writeInt(parcel, 3, this.width);
        SafeParcelWriter.writeInt(parcel, 4, this.height);
        SafeParcelWriter.writeLong(parcel, 5, this.timestampMillis);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
