/*
 * Writes fourteen strings to a Parcel as one SafeParcelable object with ids 1 to 14, which the
 * FourteenStringCreator in CREATOR reads back. Each string is written with writeNull false, so a
 * null value leaves its id out of the parcel entirely.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ProfileRecord extends AbstractSafeParcelable {

  public static final Parcelable.Creator<ProfileRecord> CREATOR =
      new FourteenStringCreator();

  private final String firstName;
  private final String lastName;
  private final String street;
  private final String city;
  private final String region;
  private final String country;
  private final String postalCode;
  private final String phone;
  private final String email;
  private final String fax;
  private final String website;
  private final String mobile;
  private final String notes;
  private final String reference;

  /**
   * The parameters put website before fax, unlike the field declarations. Callers must pass them
   * in this order, since swapping the two arguments would silently exchange the two values.
   */
  public ProfileRecord(
      String firstName,
      String lastName,
      String street,
      String city,
      String region,
      String country,
      String postalCode,
      String phone,
      String email,
      String website,
      String fax,
      String mobile,
      String notes,
      String reference) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.street = street;
    this.city = city;
    this.region = region;
    this.country = country;
    this.postalCode = postalCode;
    this.phone = phone;
    this.email = email;
    // Assignment is by name, so the differing parameter and field orders do not mix the two values
    // up.
    this.website = website;
    this.fax = fax;
    this.mobile = mobile;
    this.notes = notes;
    this.reference = reference;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The header position is kept so that finishObjectHeader can write the total size after all
    // fourteen strings.
    int position = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 1, firstName, false);
    SafeParcelWriter.writeString(parcel, 2, lastName, false);
    SafeParcelWriter.writeString(parcel, 3, street, false);
    SafeParcelWriter.writeString(parcel, 4, city, false);
    SafeParcelWriter.writeString(parcel, 5, region, false);
    SafeParcelWriter.writeString(parcel, 6, country, false);
    SafeParcelWriter.writeString(parcel, 7, postalCode, false);
    SafeParcelWriter.writeString(parcel, 8, phone, false);
    SafeParcelWriter.writeString(parcel, 9, email, false);
    // Website takes id 10 and fax takes id 11, following the constructor order rather than the
    // field order; the creator must read them with the same mapping.
    SafeParcelWriter.writeString(parcel, 10, website, false);
    SafeParcelWriter.writeString(parcel, 11, fax, false);
    SafeParcelWriter.writeString(parcel, 12, mobile, false);
    SafeParcelWriter.writeString(parcel, 13, notes, false);
    SafeParcelWriter.writeString(parcel, 14, reference, false);
    SafeParcelWriter.finishObjectHeader(parcel, position);
  }
}
