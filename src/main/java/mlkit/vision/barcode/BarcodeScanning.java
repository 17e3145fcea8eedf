package mlkit.vision.barcode;

import mlkit.common.internal.task.MlKitContext;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;

/**
 * The Barcode Scanning API which is to detect barcodes in an image.
 */
public class BarcodeScanning  {
    public static BarcodeScanner getClient(@RecentlyNonNull BarcodeScannerOptions options) {
        // A null options object throws NullPointerException with this message before any client is
        // looked up.
        Preconditions.checkNotNull(options, "You must provide a valid BarcodeScannerOptions.");
        return MlKitContext.getInstance().get(com.google.mlkit.vision.barcode.internal.BarcodeScannerFactory.class).newScanner(options);
    }
}
