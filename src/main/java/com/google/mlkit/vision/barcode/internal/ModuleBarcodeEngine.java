/*
 * Drives the ML Kit barcode scanner module. The first isModelLoaded picks the app's bundled module
 * when present, else the Play services one, instantiates the creator, creates a scanner for the
 * option format bits and starts it. detect checks that load, sends the bitmap or byte buffer with
 * a MetricsRecord, and wraps each returned detection as a BarcodeResult. release stops the scanner
 * and clears it so a later call loads again.
 */
package com.google.mlkit.vision.barcode.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;

import app.barcode.aidl.BarcodeScannerCreatorStub;
import app.barcode.aidl.BarcodeScannerProxy;
import app.barcode.aidl.MetricsLogger;
import app.barcode.aidl.MetricsRecord;
import app.barcode.aidl.ResponseCode;
import app.barcode.aidl.VisionDetection;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.List;

import mlkit.common.internal.MlKitException;
import mlkit.vision.barcode.BarcodeResult;
import mlkit.vision.barcode.BarcodeScannerOptions;
import mlkit.vision.common.InputImage;

/**
 * Engine on the ML Kit barcode module (IBarcodeScannerCreator / IBarcodeScanner), loaded through
 * DynamiteModule from the app itself when it bundles the module, else from Google Play services.
 */
final class ModuleBarcodeEngine implements BarcodeEngine {
    /**
     * BUNDLED_MODULE is looked up inside the app. SERVICES_MODULE is loaded from Play services and
     * is also used by LegacyBarcodeEngine.
     */
    static final String BUNDLED_MODULE = "com.google.mlkit.dynamite.barcode";
    static final String SERVICES_MODULE = "com.google.android.gms.vision.barcode";
    /** The module's scanner creator; here the stand-in in stubs/. */
    static final String CREATOR = "com.google.mlkit.vision.barcode.aidls.BarcodeScannerCreatorStandIn";

    private final Context context;
    private final BarcodeScannerOptions options;
    /**
     * The scanner is null until the first load and again after release; it is started once when
     * created.
     */
    private BarcodeScannerProxy scanner;

    ModuleBarcodeEngine(Context context, BarcodeScannerOptions options, MetricsLogger metricsLogger) {
        this.context = context;
        this.options = options;
    }

    /** Whether the app bundles the barcode module. */
    static boolean isModuleBundled(Context context) {
        // A local version of 0 means the app does not ship the module, so loading falls back to
        // Play services.
        return DynamiteModule.getLocalVersion(context, BUNDLED_MODULE) > 0;
    }

    @Override
    public boolean isModelLoaded() throws MlKitException {
        if (scanner == null) {
            try {
                // The bundled module is loaded with PREFER_LOCAL and the services one with
                // PREFER_REMOTE; both instantiate the same creator class.
                IBinder creator = isModuleBundled(context)
                        ? DynamiteModule.load(context, DynamiteModule.PREFER_LOCAL, BUNDLED_MODULE).instantiate(CREATOR)
                        : DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, SERVICES_MODULE).instantiate(CREATOR);
                // The scanner is set before start runs. If start throws, the field stays set, and
                // the next load skips creation.
                scanner = BarcodeScannerCreatorStub.asInterface(creator)
                        .createScanner(ObjectWrapper.wrap(context), new ResponseCode(options.getFormat()));
                scanner.start();
            } catch (DynamiteModule.LoadingException | RemoteException e) {
                // Load and binder failures share code 14 and the waiting message; the cause is
                // kept.
                throw new MlKitException("Waiting for the barcode module to be downloaded. Please wait.", 14, e);
            }
        }
        return true;
    }

    @Override
    public List<BarcodeResult> detect(InputImage inputImage) throws MlKitException {
        // Guarantees scanner is non-null below, or throws the load exception.
        isModelLoaded();
        // Prefers the bitmap and otherwise sends the byte buffer, wrapped the same way.
        Object frame = inputImage.getBitmap() != null ? inputImage.getBitmap() : inputImage.getByteBuffer();
        try {
            List<BarcodeResult> results = new ArrayList<>();
            // MetricsRecord takes format, width, height, quarter turns and time, in that order.
            // That differs from the legacy ResultData, which puts the time before the rotation.
            // For example, 90 degrees is sent as 1.
            for (VisionDetection detection : scanner.scanBarcodes(ObjectWrapper.wrap(frame),
                    new MetricsRecord(inputImage.getFormat(), inputImage.getWidth(), inputImage.getHeight(),
                            inputImage.getRotationDegrees() / 90, SystemClock.elapsedRealtime()))) {
                results.add(new BarcodeResult(new DetectionBarcodeData(detection)));
            }
            return results;
        } catch (RemoteException e) {
            // Failures during scanning use code 13.
            throw new MlKitException("Failed to run barcode scanner.", 13, e);
        }
    }

    @Override
    public void release() {
        // No-op when nothing is loaded.
        if (scanner != null) {
            try {
                scanner.stop();
            } catch (RemoteException e) {
                // The module is gone; nothing is left to stop.
            }
            // Cleared even if stop failed remotely, so the next detect rebuilds and restarts the
            // scanner.
            scanner = null;
        }
    }
}
