/*
 * Holds a box's left, top, right and bottom edges plus a confidence score, and writes them as one
 * safe-parcel object.
 */
package app.inference.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ImageInfoParcel extends AbstractSafeParcelable {
  /**
   * ResultParamsCreator must read the same field ids, 2 to 6, with the same types that
   * writeToParcel writes.
   */
  public static final Parcelable.Creator<ImageInfoParcel> CREATOR = new ResultParamsCreator();
  public final int bottom;
  public final float confidence;
  public final int left;
  public final int right;
  public final int top;

  public ImageInfoParcel(int left, int top, int right, int bottom, float confidence) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    this.confidence = confidence;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The returned position lets finishObjectHeader patch in the object's length once all the
    // fields are written.
    int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    // Field ids start at 2, and id 1 is not written.
    SafeParcelWriter.writeInt(parcel, 2, this.left);
    SafeParcelWriter.writeInt(parcel, 3, this.top);
    SafeParcelWriter.writeInt(parcel, 4, this.right);
    SafeParcelWriter.writeInt(parcel, 5, this.bottom);
    SafeParcelWriter.writeFloat(parcel, 6, this.confidence);
    SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }
}
