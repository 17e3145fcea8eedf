/*
 * Runs the barcode binder clients end to end. Each test turns a module binder into a proxy with
 * the stub's asInterface, creates a detector or scanner from it, and checks that a generated QR
 * frame decodes back to URL. The frames are built with ZXing, so no camera or image file is
 * needed.
 */
package app.barcode.aidl;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.vision.barcode.internal.client.NativeBarcodeDetectorCreatorStandIn;
import com.google.mlkit.vision.barcode.aidls.BarcodeScannerCreatorStandIn;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.nio.ByteBuffer;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BinderClientsTest {
  private static final String URL = "https://example.test/scan";
  /**
   * Frame width and height in pixels; a frame holds SIZE * SIZE = 40000 bytes.
   */
  private static final int SIZE = 200;

  /** A grey-scale (Y plane) frame showing a QR code of URL. */
  private static ByteBuffer qrFrame() throws Exception {
    BitMatrix matrix = new QRCodeWriter().encode(URL, BarcodeFormat.QR_CODE, SIZE, SIZE);
    byte[] luminance = new byte[SIZE * SIZE];
    for (int y = 0; y < SIZE; y++) {
      for (int x = 0; x < SIZE; x++) {
        // matrix.get takes the column, then the row; dark modules become 0 and light ones 255, one
        // byte per pixel in row-major order.
        luminance[y * SIZE + x] = matrix.get(x, y) ? 0 : (byte) 255;
      }
    }
    return ByteBuffer.wrap(luminance);
  }

  @Test
  public void nativeDetectorReadsBarcodesFromTheModule() throws Exception {
    NativeDetectorProxy detector = NativeDetectorCreatorStub.asInterface(new NativeBarcodeDetectorCreatorStandIn())
        .newNativeDetector(ObjectWrapper.wrap(RuntimeEnvironment.getApplication()), new BarcodeConfig(0, false));

    // Both detection calls get a newly built frame of the same size; their ResultData arguments
    // differ only in the fourth value, 5 and 6.
    ParcelableBarcode[] detected = detector.detect(ObjectWrapper.wrap(qrFrame()), new ResultData(17, SIZE, SIZE, 5L, 0));
    ParcelableBarcode[] framed = detector.detectFrame(ObjectWrapper.wrap(qrFrame()), new ResultData(17, SIZE, SIZE, 6L, 0));
    // Released only after both calls, since both use this detector.
    detector.release();

    assertEquals(URL, detected[0].rawValue);
    // These are the format and value-type numbers that the module reports for this QR code.
    assertEquals(256, detected[0].format);
    assertEquals(8, detected[0].valueType);
    assertEquals(URL, framed[0].rawValue);
  }

  @Test
  public void barcodeScannerReadsDetectionsFromTheModule() throws Exception {
    BarcodeScannerProxy scanner = BarcodeScannerCreatorStub.asInterface(new BarcodeScannerCreatorStandIn())
        .createScanner(ObjectWrapper.wrap(RuntimeEnvironment.getApplication()), new ResponseCode(0));

    scanner.start();
    List<VisionDetection> detections =
        scanner.scanBarcodes(ObjectWrapper.wrap(qrFrame()), new MetricsRecord(17, SIZE, SIZE, 0, 5L));
    scanner.stop();

    // Exactly one detection is expected, since the frame holds a single code.
    assertEquals(1, detections.size());
    assertEquals(URL, detections.get(0).getText());
  }
}
