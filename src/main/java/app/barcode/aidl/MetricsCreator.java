/*
 * Rebuilds a MetricsRecord from a Parcel. It reads the SafeParcelable header, then loops over
 * fields until the recorded end, filling four ints for ids 1 to 4 and a long for id 5. It passes
 * them to the constructor in that order.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Parcel creator for {@link MetricsRecord}. */
public final class MetricsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // The locals start at zero, so any field missing from the parcel yields 0 in the record.
    int trial = 0;
    int iteration = 0;
    int prediction = 0;
    int version = 0;
    long timestamp = 0;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          trial = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          iteration = SafeParcelReader.readInt(parcel, header);
          break;
        case 3:
          prediction = SafeParcelReader.readInt(parcel, header);
          break;
        case 4:
          version = SafeParcelReader.readInt(parcel, header);
          break;
        case 5:
          timestamp = SafeParcelReader.readLong(parcel, header);
          break;
        default:
          // Ids other than 1 to 5 are skipped using their encoded size, so parcels carrying extra
          // fields still decode.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Throws a parse error unless the read position sits exactly at the end given by the header.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new MetricsRecord(trial, iteration, prediction, version, timestamp);
  }

  @Override
  public final Object[] newArray(int size) {
    return new MetricsRecord[size];
  }
}
