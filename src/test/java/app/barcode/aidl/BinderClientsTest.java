package app.barcode.aidl;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderClientsTest {

  /** A remote service: checks the token, records the code and lets the test answer. */
  private abstract static class Remote extends Binder {
    final String descriptor;
    final List<Integer> codes = new ArrayList<>();

    Remote(String descriptor) {
      this.descriptor = descriptor;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
      data.enforceInterface(descriptor);
      codes.add(code);
      reply.writeNoException();
      answer(code, data, reply);
      return true;
    }

    abstract void answer(int code, Parcel data, Parcel reply);
  }

  /** The frame travels as an IObjectWrapper binder; the answer echoes what it wraps. */
  private static String frameOf(Parcel data) {
    return (String) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
  }

  @Test
  public void nativeDetectorSendsCodesAndReadsBarcodes() throws Exception {
    Remote detector = new Remote("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector") {
      @Override
      void answer(int code, Parcel data, Parcel reply) {
        if (code == 3) {
          return;
        }
        String frame = frameOf(data);
        assertEquals(1, data.readInt());
        ResultData metadata = ResultData.CREATOR.createFromParcel(data);
        ParcelableBarcode barcode = new ParcelableBarcode();
        barcode.rawValue = frame + "/" + metadata.width + "x" + metadata.height;
        barcode.format = metadata.format;
        reply.writeTypedArray(new ParcelableBarcode[] {barcode}, 0);
      }
    };
    Remote creator = new Remote("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator") {
      @Override
      void answer(int code, Parcel data, Parcel reply) {
        reply.writeStrongBinder(detector);
      }
    };

    NativeDetectorProxy proxy = NativeDetectorCreatorStub.asInterface(creator)
        .newNativeDetector(ObjectWrapper.wrap("context"), new BarcodeConfig(0, false));
    IObjectWrapper frame = ObjectWrapper.wrap("frame");
    ParcelableBarcode[] detected = proxy.detect(frame, new ResultData(16, 640, 480, 5L, 90));
    ParcelableBarcode[] framed = proxy.detectFrame(frame, new ResultData(17, 320, 240, 6L, 0));
    proxy.release();

    assertEquals("frame/640x480", detected[0].rawValue);
    assertEquals(16, detected[0].format);
    assertEquals("frame/320x240", framed[0].rawValue);
    assertEquals(Arrays.asList(1), creator.codes);
    assertEquals(Arrays.asList(2, 1, 3), detector.codes);
  }

  @Test
  public void barcodeScannerSendsCodesAndReadsDetections() throws Exception {
    Remote scanner = new Remote("com.google.mlkit.vision.barcode.aidls.IBarcodeScanner") {
      @Override
      void answer(int code, Parcel data, Parcel reply) {
        if (code != 3) {
          return;
        }
        String frame = frameOf(data);
        assertEquals(1, data.readInt());
        MetricsRecord.CREATOR.createFromParcel(data);
        reply.writeTypedList(Arrays.asList(new VisionDetection(256, frame, null, null, null, 0,
            null, null, null, null, null, null, null, null, null)));
      }
    };
    Remote creator = new Remote("com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator") {
      @Override
      void answer(int code, Parcel data, Parcel reply) {
        reply.writeStrongBinder(scanner);
      }
    };

    BarcodeScannerProxy proxy = BarcodeScannerCreatorStub.asInterface(creator)
        .createScanner(ObjectWrapper.wrap("context"), new ResponseCode(0));
    proxy.start();
    List<VisionDetection> detections =
        proxy.scanBarcodes(ObjectWrapper.wrap("frame"), new MetricsRecord(17, 640, 480, 90, 5L));
    proxy.stop();

    assertEquals("frame", detections.get(0).getText());
    assertEquals(Arrays.asList(1), creator.codes);
    assertEquals(Arrays.asList(1, 3, 2), scanner.codes);
  }
}
