/*
 * Decodes a ParcelableNamePair from a Parcel by scanning SafeParcelable fields up to the header's
 * end. It takes strings from ids 1 and 2, skips any other id, and checks that reading stopped
 * exactly at the end.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Parcel creator for {@link ParcelableNamePair}. */
public final class PairCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Both strings stay null when their field is absent, as happens when a writer omits a null
    // value.
    String first = null;
    String second = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          first = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          second = SafeParcelReader.createString(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ParcelableNamePair(first, second);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelableNamePair[size];
  }
}
