/*
 * Immutable SafeParcelable carrying a version code, three int parts and a millisecond timestamp.
 * writeToParcel stores them as numbered fields, and ModelUsageParcelCreator reads them back by the
 * same numbers.
 */
package app.codec.options;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ModelUsageParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ModelUsageParcel> CREATOR = new ModelUsageParcelCreator();
    private final int versionCode;
    private final int major;
    private final int minor;
    private final int patch;
    private final long timestampMillis;

    public ModelUsageParcel(int versionCode, int major, int minor, int patch, long timestampMillis) {
        this.versionCode = versionCode;
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.timestampMillis = timestampMillis;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // finishObjectHeader fills in the object's length, so the reader can find the end and skip
        // fields it does not know. Field ids 1 to 5 must match the creator's switch cases.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, this.major);
        SafeParcelWriter.writeInt(parcel, 3, this.minor);
        SafeParcelWriter.writeInt(parcel, 4, this.patch);
        SafeParcelWriter.writeLong(parcel, 5, this.timestampMillis);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
