/*
 * Round-trips the result Parcelables through Android Parcels under Robolectric. Each test builds
 * one object with every nested payload filled in, writes it, reads it back through its CREATOR and
 * writes the copy again. The two byte arrays must match, which checks that reader and writer agree
 * field by field without relying on equals. A few fields are then compared directly as a spot
 * check.
 */
package app.barcode.aidl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultParcelsTest {

  /**
   * Writes with flags 0 into a pooled Parcel and takes its marshalled bytes before recycling. The
   * Parcel goes back to the pool, and only the array leaves the method.
   */
  private static byte[] marshall(Parcelable value) {
    Parcel parcel = Parcel.obtain();
    value.writeToParcel(parcel, 0);
    byte[] bytes = parcel.marshall();
    parcel.recycle();
    return bytes;
  }

  /** Reads the value back through its CREATOR; writing the copy again must give the same bytes. */
  private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
    byte[] written = marshall(value);
    Parcel parcel = Parcel.obtain();
    // unmarshall leaves the data position at the end of the copied bytes, so it is reset to 0;
    // without that, createFromParcel would start reading past the data.
    parcel.unmarshall(written, 0, written.length);
    parcel.setDataPosition(0);
    T copy = creator.createFromParcel(parcel);
    parcel.recycle();
    // Comparing the copy's bytes with the original's catches any field the reader skips or reads
    // out of order, because every later field would shift.
    assertArrayEquals(written, marshall(copy));
    return copy;
  }

  @Test
  public void legacyBarcodeWithEveryPayloadReadsBackEqual() {
    CameraFrameInfo start = new CameraFrameInfo(2024, 5, 1, 9, 30, 0, false, "2024-05-01T09:30");
    CameraFrameInfo end = new CameraFrameInfo(2024, 5, 1, 10, 0, 0, true, "2024-05-01T10:00");
    // Every payload slot is non-null and each array has at least one element, so every nested
    // writer and reader takes part in the byte comparison.
    ParcelableBarcode barcode = new ParcelableBarcode(256, "raw", "display", 8,
        new Point[] {new Point(1, 2), new Point(3, 4)},
        new IdentifiedLanguage(1, "a@b.c", "subject", "body"),
        new BarcodeError(2, "+123"),
        new LabelPair("sms", "+456"),
        new ParcelableWifiInfo("ssid", "secret", 3),
        new ParcelableTextPair("title", "https://example.test"),
        new DoublePair(48.1, 11.5),
        new ResultPayload("summary", "desc", "place", "org", "status", start, end),
        new TranslateResponse(new ContactCard("Dr", "Ann", "B", "Lee", "Jr", "Ann Lee", "AL"),
            "ACME", "CEO", new BarcodeError[] {new BarcodeError(1, "555")},
            new IdentifiedLanguage[] {new IdentifiedLanguage(2, "ann@acme.test", "", "")},
            new String[] {"https://acme.test"},
            new ParcelableStringArray[] {new ParcelableStringArray(1, new String[] {"Main St 1", "Town"})}),
        new StringRecordParcel("DL", "Ann", "M", "Lee", "F", "Main St", "Town", "ST", "12345",
            "X123", "20200101", "20300101", "19800101", "US"),
        new byte[] {1, 2, 3}, true, 0.75);

    ParcelableBarcode copy = roundTrip(barcode, ParcelableBarcode.CREATOR);

    assertEquals("raw", copy.rawValue);
    // cornerPoints keep their order: index 1 is the second point, (3, 4).
    assertEquals(new Point(3, 4), copy.cornerPoints[1]);
    assertEquals(0.75, copy.confidence, 0.0);
  }

  @Test
  public void visionDetectionWithEveryPayloadReadsBackEqual() {
    DetectorParams start = new DetectorParams(2024, 5, 1, 9, 30, 0, false, "2024-05-01T09:30");
    // The same start object fills both time slots of the DetailBundle. The nested ManifestRecord
    // again holds one-element arrays, so each array element type is written and read.
    VisionDetection detection = new VisionDetection(32, "raw", "display", new byte[] {9},
        new Point[] {new Point(5, 6)}, 7,
        new LabelRecord(1, "a@b.c", "subject", "body"),
        new ParcelableVersionLabel(2, "+123"),
        new ParcelableNamePair("+456", "hi"),
        new ParcelableTriple("ssid", "secret", 2),
        new ParcelableKeyPair("title", "https://example.test"),
        new CoordinatesRecord(48.1, 11.5),
        new DetailBundle("summary", "desc", "place", "org", "status", start, start),
        new ManifestRecord(new TokenRecord("Dr", "Ann", "B", "Lee", "Jr", "Ann Lee", "AL"),
            "ACME", "CEO", new ParcelableVersionLabel[] {new ParcelableVersionLabel(1, "555")},
            new LabelRecord[] {new LabelRecord(1, "ann@acme.test", "", "")},
            new String[] {"https://acme.test"},
            new BarcodeErrorList[] {new BarcodeErrorList(1, new String[] {"Main St 1"})}),
        new ProfileRecord("DL", "Ann", "M", "Lee", "F", "Main St", "Town", "ST", "12345",
            "X123", "20200101", "20300101", "19800101", "US"));

    VisionDetection copy = roundTrip(detection, VisionDetection.CREATOR);

    // getText and getCornerPoints return the raw value and the corner points given to the
    // constructor.
    assertEquals("raw", copy.getText());
    assertEquals(new Point(5, 6), copy.getCornerPoints()[0]);
  }
}
