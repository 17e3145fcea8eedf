/*
 * Holds six detector settings in public mutable fields and writes them into an Android Parcel with
 * SafeParcelWriter, using field ids 2 to 7 inside one object header.
 */
package app.codec.options;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DetectorOptionsParcel extends AbstractSafeParcelable {
  /**
   * Android looks up this CREATOR to rebuild instances from a parcel.
   */
  public static final Parcelable.Creator<DetectorOptionsParcel> CREATOR = new OptionsParcelCreator();
  public int count;
  public boolean enabled;
  public int level;
  public int limit;
  public float threshold;
  public boolean trackingEnabled;

  /**
   * Arguments set count, limit, level, enabled, trackingEnabled and threshold in that order; for
   * example (1, 5, 2, true, false, 0.5f) gives limit 5 and level 2.
   */
  public DetectorOptionsParcel(int i, int i2, int i3, boolean z, boolean z2, float f) {
    this.count = i;
    this.limit = i2;
    this.level = i3;
    this.enabled = z;
    this.trackingEnabled = z2;
    this.threshold = f;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // beginObjectHeader returns the header position that finishObjectHeader needs in order to
    // write the object's total size, so every field write stays between the two calls.
    int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 2, this.count);
    SafeParcelWriter.writeInt(parcel, 3, this.limit);
    SafeParcelWriter.writeInt(parcel, 4, this.level);
    SafeParcelWriter.writeBoolean(parcel, 5, this.enabled);
    SafeParcelWriter.writeBoolean(parcel, 6, this.trackingEnabled);
    SafeParcelWriter.writeFloat(parcel, 7, this.threshold);
    SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }
}
