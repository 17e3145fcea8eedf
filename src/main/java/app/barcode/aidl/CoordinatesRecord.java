/*
 * Carries two doubles across a Parcel in SafeParcelable form, writing latitude as field 1 and
 * longitude as field 2; the Point2DCreator held in CREATOR reads instances back and must use the
 * same field ids.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CoordinatesRecord extends AbstractSafeParcelable {

  public static final Parcelable.Creator<CoordinatesRecord> CREATOR =
      new Point2DCreator();

  private final double latitude;
  private final double longitude;

  public CoordinatesRecord(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // beginObjectHeader returns the header position so that finishObjectHeader can patch in the
    // object's total size once both fields are written.
    int position = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeDouble(parcel, 1, latitude);
    SafeParcelWriter.writeDouble(parcel, 2, longitude);
    SafeParcelWriter.finishObjectHeader(parcel, position);
  }
}
