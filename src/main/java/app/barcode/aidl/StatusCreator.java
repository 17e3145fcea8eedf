/*
 * Rebuilds a ParcelableVersionLabel from a Parcel. It reads an int from id 1 and a string from id
 * 2, walks the SafeParcelable fields up to the header's end, and skips any other id.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Parcel creator for {@link ParcelableVersionLabel}. */
public final class StatusCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // The defaults of 0 and null remain when a field is missing; ensureAtEnd below still throws if
    // reading ends away from the declared end.
    int verCode = 0;
    String message = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          verCode = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          message = SafeParcelReader.createString(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ParcelableVersionLabel(verCode, message);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelableVersionLabel[size];
  }
}
