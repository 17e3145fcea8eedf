/*
 * Runs the barcode client end to end under Robolectric: MlKitContext.initialize comes before
 * BarcodeScanning.getClient, each test waits on a latch for the returned Task, then idles the main
 * looper so delayed work finishes, and forget clears the context for the next test. One test
 * checks the error codes for a too-short NV21 buffer and for a closed scanner; the other draws two
 * ZXing QR codes into one bitmap and expects both texts back.
 */
package mlkit.vision.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Looper;

import app.tasks.core.CompleteListener;
import app.tasks.core.Task;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import mlkit.common.internal.MlKitException;
import mlkit.common.internal.task.MlKitContext;
import mlkit.common.internal.task.MlKitContextTest;
import mlkit.vision.common.InputImage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BarcodeScanningTest {
    private static final String TEXT = "https://example.test/vision";

    @After
    public void forget() throws Exception {
        MlKitContextTest.forgetInstance();
    }

    /**
     * Waits up to ten seconds for the task to complete, then idles the main looper through five
     * minutes of fake time before reading the exception, which is null if the task succeeded.
     */
    private static Exception failureOf(Task<?> task) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // Runnable::run runs the listener on whichever thread completes the task, so the latch
        // does not depend on the main looper, which only the test thread could idle.
        task.addOnCompleteListener(Runnable::run, t -> done.countDown());
        assertTrue(done.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        return task.getException();
    }

    /** A frame buffer too short for its size is refused as invalid; a closed client takes no image. */
    @Test
    public void shortFramesAndClosedScannersAreRefused() throws Exception {
        MlKitContext.initialize(RuntimeEnvironment.getApplication());
        BarcodeScanner scanner = BarcodeScanning.getClient(new BarcodeScannerOptions.Builder().build());

        // An NV21 64 x 64 frame takes 12 bits a pixel, 64 * 64 * 3 / 2 = 6144 bytes, so 100 bytes
        // falls far short.
        Exception shortFrame = failureOf(scanner.process(
                InputImage.fromByteBuffer(ByteBuffer.allocate(100), 64, 64, 0, ImageFormat.NV21)));
        // The bitmap passed next is valid, so only the closed state makes that call fail.
        scanner.close();
        Exception closed = failureOf(scanner.process(InputImage.fromBitmap(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888), 0)));

        assertEquals(3, ((MlKitException) shortFrame).getErrorCode());
        assertEquals(14, ((MlKitException) closed).getErrorCode());
    }

    /** A bitmap holding two QR codes side by side gives both. */
    @Test
    public void scannerReadsEveryQrCodeOfABitmap() throws Exception {
        // 320 x 160 holds two 160 x 160 codes, the first in columns 0 to 159 and the second in 160
        // to 319.
        Bitmap bitmap = Bitmap.createBitmap(320, 160, Bitmap.Config.ARGB_8888);
        String[] texts = {TEXT + "/a", TEXT + "/b"};
        for (int i = 0; i < 2; i++) {
            // QRCodeWriter scales each text to a 160 x 160 matrix that includes its white quiet
            // zone, so the two codes stay apart.
            BitMatrix matrix = new QRCodeWriter().encode(texts[i], BarcodeFormat.QR_CODE, 160, 160);
            for (int y = 0; y < 160; y++) {
                for (int x = 0; x < 160; x++) {
                    // Pixel (x, y) of code i goes to column 160 * i + x; set bits become black,
                    // others white.
                    bitmap.setPixel(160 * i + x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        }
        MlKitContext.initialize(RuntimeEnvironment.getApplication());
        // Each result below must report the same format value, 256, that the options set here.
        BarcodeScanner scanner = BarcodeScanning.getClient(new BarcodeScannerOptions.Builder().setFormat(256).build());

        Task<List<BarcodeResult>> task = scanner.process(InputImage.fromBitmap(bitmap, 0));
        CountDownLatch done = new CountDownLatch(1);
        task.addOnCompleteListener(Runnable::run, (CompleteListener<List<BarcodeResult>>) t -> done.countDown());
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // The result is only read after close, so the assertions do not depend on the scanner
        // staying open.
        scanner.close();
        // The detector's telemetry record holds a shared Play services binding until it idles out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));

        Set<String> values = new HashSet<>();
        // Results may come in any order, so their raw values are compared as a set.
        for (BarcodeResult barcode : task.getResult()) {
            assertEquals(256, barcode.getFormat());
            values.add(barcode.getRawValue());
        }
        assertEquals(new HashSet<>(Arrays.asList(texts)), values);
    }
}
