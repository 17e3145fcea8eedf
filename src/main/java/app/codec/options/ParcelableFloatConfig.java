/*
 * Immutable SafeParcelable holding four ints, a flag and a float scale, written as numbered fields
 * 1 to 6 and read back through SettingsParcelCreator.
 */
package app.codec.options;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableFloatConfig extends AbstractSafeParcelable {
    /**
     * The creator must read the same field ids this class writes, or values end up in the wrong
     * slots.
     */
    public static final Parcelable.Creator<ParcelableFloatConfig> CREATOR = new SettingsParcelCreator();
    private final int width;
    private final int height;
    private final int depth;
    private final int channels;
    private final boolean enabled;
    private final float scale;

    public ParcelableFloatConfig(int width, int height, int depth, int channels, boolean enabled, float scale) {
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.channels = channels;
        this.enabled = enabled;
        this.scale = scale;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves a length slot that finishObjectHeader fills in, so the two
        // calls must pair around all the field writes.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.width);
        SafeParcelWriter.writeInt(parcel, 2, this.height);
        SafeParcelWriter.writeInt(parcel, 3, this.depth);
        SafeParcelWriter.writeInt(parcel, 4, this.channels);
        SafeParcelWriter.writeBoolean(parcel, 5, this.enabled);
        SafeParcelWriter.writeFloat(parcel, 6, this.scale);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
