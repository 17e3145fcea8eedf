/*
 * Serializes five strings and two DetectorParams into a Parcel as one SafeParcelable object. The
 * strings take ids 1 to 5 in declaration order, and the primary and secondary params take ids 6
 * and 7. The ModelPairCreator in CREATOR rebuilds instances, so its ids must stay in step with
 * these.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Groups two detector params. */
public final class DetailBundle extends AbstractSafeParcelable {

  public static final Parcelable.Creator<DetailBundle> CREATOR = new ModelPairCreator();

  private final String label;
  private final String region;
  private final String city;
  private final String street;
  private final String postalCode;
  private final DetectorParams primary;
  private final DetectorParams secondary;

  public DetailBundle(
      String label,
      String region,
      String city,
      String street,
      String postalCode,
      DetectorParams primary,
      DetectorParams secondary) {
    this.label = label;
    this.region = region;
    this.city = city;
    this.street = street;
    this.postalCode = postalCode;
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(out);
    // Because the last argument is false, a null string is skipped rather than written, so a
    // reader sees that field as absent.
    SafeParcelWriter.writeString(out, 1, label, false);
    SafeParcelWriter.writeString(out, 2, region, false);
    SafeParcelWriter.writeString(out, 3, city, false);
    SafeParcelWriter.writeString(out, 4, street, false);
    SafeParcelWriter.writeString(out, 5, postalCode, false);
    // Passes the caller's flags down so each nested params object writes itself with the same
    // parcel flags.
    SafeParcelWriter.writeParcelable(out, 6, primary, flags, false);
    SafeParcelWriter.writeParcelable(out, 7, secondary, flags, false);
    SafeParcelWriter.finishObjectHeader(out, header);
  }
}
