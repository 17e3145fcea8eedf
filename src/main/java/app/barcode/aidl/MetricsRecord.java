/*
 * Writes four ints and a long to a Parcel as a SafeParcelable object. Rank, level, score and tier
 * get ids 1 to 4, and timestamp gets id 5. MetricsCreator, held in CREATOR, reads the same ids
 * back and passes them to the constructor in this order.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class MetricsRecord extends AbstractSafeParcelable {

  public static final Parcelable.Creator<MetricsRecord> CREATOR =
      new MetricsCreator();

  private final int rank;
  private final int level;
  private final int score;
  private final int tier;
  private final long timestamp;

  public MetricsRecord(int rank, int level, int score, int tier, long timestamp) {
    this.rank = rank;
    this.level = level;
    this.score = score;
    this.tier = tier;
    this.timestamp = timestamp;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int position = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, rank);
    SafeParcelWriter.writeInt(parcel, 2, level);
    SafeParcelWriter.writeInt(parcel, 3, score);
    SafeParcelWriter.writeInt(parcel, 4, tier);
    // The timestamp goes through writeLong, a wider slot than the ints, so the reader must use
    // readLong for id 5.
    SafeParcelWriter.writeLong(parcel, 5, timestamp);
    SafeParcelWriter.finishObjectHeader(parcel, position);
  }
}
