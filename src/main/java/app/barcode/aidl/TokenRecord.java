/*
 * Writes seven strings to a Parcel as a single SafeParcelable object, using ids 1 to 7 in
 * declaration order; ManifestRecord nests it as its header. SevenStringResultCreator, set as
 * CREATOR, reads instances back.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TokenRecord extends AbstractSafeParcelable {

  public static final Parcelable.Creator<TokenRecord> CREATOR =
      new SevenStringResultCreator();

  private final String token;
  private final String scope;
  private final String realm;
  private final String origin;
  private final String audience;
  private final String issuer;
  private final String subject;

  public TokenRecord(
      String token,
      String scope,
      String realm,
      String origin,
      String audience,
      String issuer,
      String subject) {
    this.token = token;
    this.scope = scope;
    this.realm = realm;
    this.origin = origin;
    this.audience = audience;
    this.issuer = issuer;
    this.subject = subject;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int position = SafeParcelWriter.beginObjectHeader(parcel);
    // writeNull is false for every field, so a null string leaves its id out entirely and the
    // object's recorded size shrinks to match.
    SafeParcelWriter.writeString(parcel, 1, token, false);
    SafeParcelWriter.writeString(parcel, 2, scope, false);
    SafeParcelWriter.writeString(parcel, 3, realm, false);
    SafeParcelWriter.writeString(parcel, 4, origin, false);
    SafeParcelWriter.writeString(parcel, 5, audience, false);
    SafeParcelWriter.writeString(parcel, 6, issuer, false);
    SafeParcelWriter.writeString(parcel, 7, subject, false);
    // Patches the byte length into the header begun above. Without it a reader could not find
    // where this object ends, which matters when it sits inside another parcel.
    SafeParcelWriter.finishObjectHeader(parcel, position);
  }
}
