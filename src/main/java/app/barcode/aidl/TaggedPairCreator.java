/*
 * Decodes a ParcelableKeyPair from a SafeParcelable-encoded Parcel, taking the key from id 1 and
 * the value from id 2; either stays null if its field is absent.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Parcel creator for {@link ParcelableKeyPair}. */
public final class TaggedPairCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String key = null;
    String value = null;
    while (parcel.dataPosition() < end) {
      // Each pass reads one field header. Its id picks the branch, and its size lets
      // skipUnknownField jump over ids it does not recognise.
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          key = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          value = SafeParcelReader.createString(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ParcelableKeyPair(key, value);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelableKeyPair[size];
  }
}
