package mlkit.vision.barcode;

import app.tasks.core.Task;
import mlkit.vision.common.InputImage;

import androidx.annotation.RecentlyNonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;
import java.util.List;

/**
 * Interface for ML Kit Barcode API.
 */
public interface BarcodeScanner extends Closeable, LifecycleObserver {
    /**
     * Detects barcodes in the input image.
     */
    Task<List<BarcodeResult>> process(@RecentlyNonNull InputImage inputImage);

    /**
     * Closes the barcode scanner.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
