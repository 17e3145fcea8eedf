/*
 * Carries four ints and one long as public mutable fields, and writes them to a safe parcel under
 * ids 2 to 6 with no field 1.
 */
package app.inference.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TimedCountRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TimedCountRecord> CREATOR = new ModelParcelCreator();
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public long elapsedMillis;
     public int lastValue;

    public TimedCountRecord(int v, int v1, int v2, long v3, int v4) {
        this.firstValue = v;
        this.secondValue = v1;
        this.thirdValue = v2;
        this.elapsedMillis = v3;
        this.lastValue = v4;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids follow constructor order: firstValue is id 2, elapsedMillis is written as a
        // long at id 5, and lastValue is id 6. The reader behind CREATOR has to use these same
        // ids.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.firstValue);
        SafeParcelWriter.writeInt(parcel, 3, this.secondValue);
        SafeParcelWriter.writeInt(parcel, 4, this.thirdValue);
        SafeParcelWriter.writeLong(parcel, 5, this.elapsedMillis);
        SafeParcelWriter.writeInt(parcel, 6, this.lastValue);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
