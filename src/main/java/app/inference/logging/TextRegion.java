/*
 * Holds a text region's title, bounds, points, subtitle and nested DetectionResult zones, and
 * writes them as one safe-parcel object with field ids 1 to 5.
 */
package app.inference.logging;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class TextRegion extends AbstractSafeParcelable {
  /**
   * TextBlockCreator has to read back the same ids and types that writeToParcel writes.
   */
  public static final Parcelable.Creator<TextRegion> CREATOR = new TextBlockCreator();
  private final Rect bounds;
  private final List<Point> points;
  private final String subtitle;
  private final String title;
  private final List<DetectionResult> zones;

  public TextRegion(String title, Rect bounds, List<Point> points, String subtitle, List<DetectionResult> zones) {
    this.title = title;
    this.bounds = bounds;
    this.points = points;
    this.subtitle = subtitle;
    this.zones = zones;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    // Ids 1 to 4 follow the layout that DetectionResultCreator reads for a DetectionResult, and id
    // 5 adds the zones list.
    SafeParcelWriter.writeString(parcel, 1, this.title, false);
    // Passing false means a null value is left out of the parcel rather than written, so a reader
    // keeps that field null.
    SafeParcelWriter.writeParcelable(parcel, 2, this.bounds, flags, false);
    SafeParcelWriter.writeTypedList(parcel, 3, this.points, false);
    SafeParcelWriter.writeString(parcel, 4, this.subtitle, false);
    SafeParcelWriter.writeTypedList(parcel, 5, this.zones, false);
    SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }

  /**
   * Getters return the stored references, so changing a returned Rect or list also changes this
   * object.
   */
  public final Rect getBounds() {
    return this.bounds;
  }

  public final String getSubtitle() {
    return this.subtitle;
  }

  public final String getTitle() {
    return this.title;
  }

  public final List<DetectionResult> getZones() {
    return this.zones;
  }

  public final List<Point> getPoints() {
    return this.points;
  }
}
