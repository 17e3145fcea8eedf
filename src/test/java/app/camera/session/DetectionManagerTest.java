/*
 * Feeds QR codes rendered with ZXing to DetectionManager as camera frames and checks the decoded
 * raw values. The two frames differ in size, so the manager must handle a change of frame
 * dimensions between calls. MlKitContext is initialized before the manager is built and forgotten
 * after each test, so the singleton does not carry into the next test.
 */
package app.camera.session;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import app.camera.frame.CameraFrameFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.time.Duration;
import java.util.List;

import mlkit.common.internal.task.MlKitContext;
import mlkit.common.internal.task.MlKitContextTest;
import mlkit.vision.barcode.BarcodeResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetectionManagerTest {

    @After
    public void forget() throws Exception {
        // Clears the shared MlKitContext instance so that the next initialize call, in another
        // test, starts fresh.
        MlKitContextTest.forgetInstance();
    }

    private static Bitmap qr(String text, int size) throws Exception {
        // ZXing returns a size × size matrix of modules. Each set module becomes a black pixel and
        // the rest white, giving a two-tone image.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    @Test
    public void cameraFramesOfChangingSizeAreScannedForBarcodes() throws Exception {
        MlKitContext.initialize(RuntimeEnvironment.getApplication());
        DetectionManager manager = new DetectionManager(RuntimeEnvironment.getApplication());

        List<BarcodeResult> first = manager.detect(CameraFrameFactory.fromBitmap(qr("frame-one", 160)));
        // The frames are 160 and then 200 pixels, so the second call makes the detector cope with
        // new frame dimensions.
        List<BarcodeResult> second = manager.detect(CameraFrameFactory.fromBitmap(qr("frame-two", 200)));
        manager.reset();
        // Idling five minutes of virtual time after reset runs any delayed work posted on the main
        // looper before the test ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));

        assertEquals("frame-one", first.get(0).getRawValue());
        assertEquals("frame-two", second.get(0).getRawValue());
    }
}
