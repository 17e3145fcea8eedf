/*
 * Rebuilds a DetectionResult from a safe-parcel. It reads tagged fields until it reaches the
 * object's end position, then passes them to the constructor in the order title, rect, points,
 * subtitle.
 */
package app.inference.logging;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class DetectionResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String title = null;
    Rect rect = null;
    ArrayList arrayList = null;
    String subtitle = null;
    // Fields may arrive in any order. A field that never arrives leaves its variable null.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId == 1) {
        title = SafeParcelReader.createString(parcel, header);
      } else if (fieldId == 2) {
        rect = SafeParcelReader.createParcelable(parcel, header, Rect.CREATOR);
      } else if (fieldId == 3) {
        arrayList = SafeParcelReader.createTypedList(parcel, header, Point.CREATOR);
      } else if (fieldId != 4) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        subtitle = SafeParcelReader.createString(parcel, header);
      }
    }
    // Confirms that reading stopped exactly at the object's recorded end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new DetectionResult(title, rect, arrayList, subtitle);
  }

  @Override
  public final Object[] newArray(int size) {
    // Returns an array of the given size with every slot null, typed as DetectionResult.
    return new DetectionResult[size];
  }
}
