/*
 * Runs FaceDetection's client on a photo and a blank bitmap and checks the number and placement of
 * faces. The photo is read with javax.imageio and copied pixel by pixel into an ARGB bitmap; both
 * images go through one detector before close, then the main looper is idled and forget clears
 * MlKitContext.
 */
package mlkit.vision.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;

import app.tasks.core.CompleteListener;
import app.tasks.core.Task;

import java.awt.image.BufferedImage;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import mlkit.common.internal.task.MlKitContext;
import mlkit.common.internal.task.MlKitContextTest;
import mlkit.vision.common.InputImage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FaceDetectionTest {
    @After
    public void forget() throws Exception {
        MlKitContextTest.forgetInstance();
    }

    /**
     * Blocks up to thirty seconds for the task, fails the test with the task's exception text if
     * it did not succeed, and returns its face list.
     */
    private static List<Face> detect(FaceDetector detector, Bitmap bitmap) throws Exception {
        Task<List<Face>> task = detector.process(InputImage.fromBitmap(bitmap, 0));
        CountDownLatch done = new CountDownLatch(1);
        task.addOnCompleteListener(Runnable::run, (CompleteListener<List<Face>>) t -> done.countDown());
        assertTrue(done.await(30, TimeUnit.SECONDS));
        assertTrue(String.valueOf(task.getException()), task.isSuccessful());
        return task.getResult();
    }

    /**
     * face.jpg, a 120 x 120 grayscale crop of Debian opencv-doc's examples/data/messi5.jpg, holds
     * one face, its middle near (50, 55); a blank image holds none.
     */
    @Test
    public void detectorFindsTheFaceInTheImage() throws Exception {
        // face.jpg is loaded from the classpath beside this class; if it is missing, getResource
        // gives null and ImageIO.read throws.
        BufferedImage image = ImageIO.read(FaceDetectionTest.class.getResource("face.jpg"));
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        // getRGB returns packed ARGB ints row by row with a scan of 120, the same layout setPixels
        // takes; the JPEG has no alpha, so every pixel comes out opaque.
        bitmap.setPixels(image.getRGB(0, 0, 120, 120, null, 0, 120), 0, 120, 0, 0, 120, 120);
        MlKitContext.initialize(RuntimeEnvironment.getApplication());
        FaceDetector detector = FaceDetection.getClient(new FaceDetectorOptions.Builder().build());

        List<Face> faces = detect(detector, bitmap);
        // A newly created bitmap has every pixel zero, so it holds no face.
        List<Face> none = detect(detector, Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888));
        detector.close();
        // The detector's telemetry record holds a shared Play services binding until it idles out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));

        assertEquals(1, faces.size());
        Rect box = faces.get(0).getBoundingBox();
        // The box must cover the 40 x 40 square from (30, 35) to (70, 75), centred on (50, 55),
        // and stay inside the 120 x 120 image, so a box that is too small, off-centre or spilling
        // over fails.
        assertTrue(box.toShortString(), box.contains(new Rect(30, 35, 70, 75)) && new Rect(0, 0, 120, 120).contains(box));
        assertTrue(none.isEmpty());
    }
}
