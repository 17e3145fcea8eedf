package app.camera.session;

import android.content.Context;

import app.camera.frame.CameraFrame;

import app.tasks.core.CompleteListener;
import app.tasks.core.Task;

import mlkit.vision.barcode.BarcodeResult;
import mlkit.vision.barcode.BarcodeScanner;
import mlkit.vision.barcode.BarcodeScannerOptions;
import mlkit.vision.barcode.BarcodeScanning;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public class DetectionManager {
    public static int MODE_OFF = 0;
    public static int MODE_ON = 1;
    public static int MODE_AUTO = 2;
    public static int MODE_UNSET;
    private org.reactnative.camera.utils.ImageDimensions lastKey;

    private BarcodeScanner detector = null;
    private int mode = 0;
    private BarcodeScannerOptions.Builder options;

    public DetectionManager(Context context) {
        // Options start in mode 0; the context argument is not used.
        this.options = new BarcodeScannerOptions.Builder()
                .setFormat(mode);
    }

    private void createDetector() {
        detector = BarcodeScanning.getClient(options.build());
    }

    private void releaseDetector() {
        if (detector != null) {
            detector.close();
            detector = null;
        }
    }

    public List<BarcodeResult> detect(CameraFrame frame) throws InterruptedException {
        // A detector is bound to the frame dimensions it was created for
        if (!frame.getMetadata().equals(lastKey)) {
            // A size change discards the detector, so the next block rebuilds it and records the
            // new key.
            releaseDetector();
        }

        if (detector == null) {
            createDetector();
            lastKey = frame.getMetadata();
        }

        // The scan finishes on a worker thread; its result is read once it is complete.
        Task<List<BarcodeResult>> task = detector.process(frame.getFrame());
        CountDownLatch done = new CountDownLatch(1);
        task.addOnCompleteListener(Runnable::run, (CompleteListener<List<BarcodeResult>>) t -> done.countDown());
        done.await();
        return task.getResult();
    }

    /**
     * Builds the detector ahead of use without recording a size key; always returns true.
     */
    public boolean prepare() {
        if (detector == null) {
            createDetector();
        }
        return true;
    }

    public void reset() {
        releaseDetector();
        lastKey = null;
    }

    public void setMode(int mode) {
        if (mode != this.mode) {
            // Reset first so the next detect builds a detector with the new mode.
            reset();
            options.setFormat(mode);
            this.mode = mode;
        }
    }

}
