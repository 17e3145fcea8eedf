/*
 * Writes an int code and three strings to a Parcel as a SafeParcelable object. The code uses field
 * id 1, and title, subtitle and detail use ids 2 to 4. IntThreeStringCreator, set as CREATOR,
 * reads instances back.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LabelRecord extends AbstractSafeParcelable {

  public static final Parcelable.Creator<LabelRecord> CREATOR =
      new IntThreeStringCreator();

  private final int code;
  private final String title;
  private final String subtitle;
  private final String detail;

  public LabelRecord(int code, String title, String subtitle, String detail) {
    this.code = code;
    this.title = title;
    this.subtitle = subtitle;
    this.detail = detail;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int position = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, code);
    // A null title, subtitle or detail is omitted because writeNull is false, so its id never
    // appears in the parcel.
    SafeParcelWriter.writeString(parcel, 2, title, false);
    SafeParcelWriter.writeString(parcel, 3, subtitle, false);
    SafeParcelWriter.writeString(parcel, 4, detail, false);
    SafeParcelWriter.finishObjectHeader(parcel, position);
  }
}
