/*
 * Rebuilds a ParcelableTriple from a Parcel by walking SafeParcelable fields to the header's end.
 * It reads strings for ids 1 and 2 and an int for id 3, then passes them positionally to the
 * constructor.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Parcel creator for {@link ParcelableTriple}. */
public final class TaggedTripleCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String x = null;
    String y = null;
    // z defaults to 0, so a parcel without id 3 cannot be told apart from one that wrote 0.
    int z = 0;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          x = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          y = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          z = SafeParcelReader.readInt(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Reading must stop exactly at the header's end, or ensureAtEnd throws.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ParcelableTriple(x, y, z);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelableTriple[size];
  }
}
