/*
 * Packs a TokenRecord header, two strings and four arrays into one SafeParcelable object, and
 * nests the header and each array element as objects of their own. Ids 1 to 7 follow declaration
 * order, and SevenFieldCreator, held in CREATOR, decodes them.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ManifestRecord extends AbstractSafeParcelable {

  public static final Parcelable.Creator<ManifestRecord> CREATOR =
      new SevenFieldCreator();

  private final TokenRecord header;
  private final String name;
  private final String description;
  private final ParcelableVersionLabel[] items;
  private final LabelRecord[] entries;
  private final String[] tags;
  private final BarcodeErrorList[] links;

  public ManifestRecord(
      TokenRecord header,
      String name,
      String description,
      ParcelableVersionLabel[] items,
      LabelRecord[] entries,
      String[] tags,
      BarcodeErrorList[] links) {
    this.header = header;
    this.name = name;
    this.description = description;
    this.items = items;
    this.entries = entries;
    this.tags = tags;
    this.links = links;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int position = SafeParcelWriter.beginObjectHeader(parcel);
    // The header TokenRecord writes itself through its own writeToParcel, inside this object's
    // header and size.
    SafeParcelWriter.writeParcelable(parcel, 1, header, flags, false);
    SafeParcelWriter.writeString(parcel, 2, name, false);
    SafeParcelWriter.writeString(parcel, 3, description, false);
    // Typed arrays write each element's own parcel form in order, for items, entries and links
    // alike; since writeNull is false, a null array is left out.
    SafeParcelWriter.writeTypedArray(parcel, 4, items, flags, false);
    SafeParcelWriter.writeTypedArray(parcel, 5, entries, flags, false);
    // Tags are plain strings, so they go through writeStringArray instead of the typed-array path.
    SafeParcelWriter.writeStringArray(parcel, 6, tags, false);
    SafeParcelWriter.writeTypedArray(parcel, 7, links, flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, position);
  }
}
