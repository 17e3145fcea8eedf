/*
 * Drives the older native barcode detector. The first isModelLoaded loads the Play services module
 * preferring the remote copy, instantiates the creator and asks it for a detector built from the
 * format bits. detect checks that load, builds a ResultData from the image, sends the bitmap or
 * the byte buffer to the matching detector call, and wraps each returned parcel as a
 * BarcodeResult. release releases the native detector and clears the field so that a later call
 * loads again.
 */
package com.google.mlkit.vision.barcode.internal;

import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;

import app.barcode.aidl.BarcodeConfig;
import app.barcode.aidl.MetricsLogger;
import app.barcode.aidl.NativeDetectorCreatorStub;
import app.barcode.aidl.NativeDetectorProxy;
import app.barcode.aidl.ParcelableBarcode;
import app.barcode.aidl.ResultData;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.List;

import mlkit.common.internal.MlKitException;
import mlkit.vision.barcode.BarcodeResult;
import mlkit.vision.barcode.BarcodeScannerOptions;
import mlkit.vision.common.InputImage;

/**
 * Engine on the older Play services vision barcode module (INativeBarcodeDetectorCreator /
 * INativeBarcodeDetector), used when the app bundles no barcode module and the installed Play
 * services predate the ML Kit one. Bitmaps go through transaction 2, byte buffers through 1.
 */
final class LegacyBarcodeEngine implements BarcodeEngine {
    /** The module's detector creator; here the stand-in in stubs/. */
    static final String CREATOR = "com.google.android.gms.vision.barcode.internal.client.NativeBarcodeDetectorCreatorStandIn";

    /**
     * The application context and options are fixed at construction; the detector is filled in
     * lazily and reset by release.
     */
    private final Context context;
    private final BarcodeScannerOptions options;
    private NativeDetectorProxy detector;

    LegacyBarcodeEngine(Context context, BarcodeScannerOptions options, MetricsLogger metricsLogger) {
        this.context = context;
        this.options = options;
    }

    @Override
    public boolean isModelLoaded() throws MlKitException {
        // The detector is null before the first load and after release. In both cases the load
        // runs again, and later calls skip it while the detector is set.
        if (detector == null) {
            try {
                // Uses the same Play services module name as ModuleBarcodeEngine, but with
                // PREFER_REMOTE and no bundled branch. The config carries the option format bits
                // and a false flag.
                detector = NativeDetectorCreatorStub.asInterface(DynamiteModule.load(context,
                        DynamiteModule.PREFER_REMOTE, ModuleBarcodeEngine.SERVICES_MODULE).instantiate(CREATOR))
                        .newNativeDetector(ObjectWrapper.wrap(context), new BarcodeConfig(options.getFormat(), false));
            } catch (DynamiteModule.LoadingException | RemoteException e) {
                // A failed module load and a failed binder call both surface as this one exception
                // with code 14, keeping the original cause.
                throw new MlKitException("Waiting for the barcode module to be downloaded. Please wait.", 14, e);
            }
        }
        return true;
    }

    @Override
    public List<BarcodeResult> detect(InputImage inputImage) throws MlKitException {
        // Makes sure the detector is non-null before it is used below; a load failure propagates
        // from here.
        isModelLoaded();
        // Rotation is sent as quarter turns, for example 270 degrees becomes 3. The timestamp is
        // taken at call time from elapsedRealtime.
        ResultData metadata = new ResultData(inputImage.getFormat(), inputImage.getWidth(), inputImage.getHeight(),
                SystemClock.elapsedRealtime(), inputImage.getRotationDegrees() / 90);
        try {
            // A bitmap takes precedence; the byte buffer is used only when the image has no
            // bitmap.
            ParcelableBarcode[] barcodes = inputImage.getBitmap() != null
                    ? detector.detect(ObjectWrapper.wrap(inputImage.getBitmap()), metadata)
                    : detector.detectFrame(ObjectWrapper.wrap(inputImage.getByteBuffer()), metadata);
            List<BarcodeResult> results = new ArrayList<>();
            // Results keep the order the detector returned them in, one BarcodeResult for each
            // parcel.
            for (ParcelableBarcode barcode : barcodes) {
                results.add(new BarcodeResult(new ParcelableBarcodeData(barcode)));
            }
            return results;
        } catch (RemoteException e) {
            // Binder failures during detection are reported with code 13, unlike the load
            // failures' 14.
            throw new MlKitException("Failed to detect with the legacy barcode detector.", 13, e);
        }
    }

    @Override
    public void release() {
        // Does nothing when nothing is loaded, so repeated release calls are harmless.
        if (detector != null) {
            try {
                detector.release();
            } catch (RemoteException e) {
                // The module is gone; nothing is left to release.
            }
            // The field is cleared even when the remote release failed, so the next detect loads a
            // fresh detector.
            detector = null;
        }
    }
}
