/*
 * Runs text recognition through the ML Kit text module, whose recognizer already returns the full
 * result, which is wrapped without reshaping. load takes the bundled module with PREFER_LOCAL when
 * options.isEnabled() is true, otherwise the services module with PREFER_REMOTE, then creates and
 * starts the recognizer. recognize loads on demand, and release stops the recognizer and drops it.
 * The recognizer field is the only state and marks the engine as loaded.
 */
package com.google.mlkit.vision.text.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;

import app.inference.logging.DetectorStats;
import app.inference.logging.RecognizerCreatorStub;
import app.inference.logging.TextRecognizerStub;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;

import mlkit.common.internal.MlKitException;
import mlkit.vision.common.InputImage;

import vision.face.detector.DetectorOptions;
import vision.face.detector.FaceDetectionResult;

/**
 * Engine on the ML Kit text module (ITextRecognizerCreator / ITextRecognizer), loaded through
 * DynamiteModule: from the app itself when the options say the module is bundled, else from Google
 * Play services.
 */
final class ModuleTextEngine implements TextEngine {
    static final String BUNDLED_MODULE = "com.google.mlkit.dynamite.text.latin";
    static final String SERVICES_MODULE = "com.google.android.gms.vision.text.mlkit";
    /** The module's recognizer creator; here the stand-in in stubs/. */
    static final String CREATOR = "com.google.mlkit.vision.text.aidls.TextRecognizerCreatorStandIn";

    private final Context context;
    private final DetectorOptions options;
    private TextRecognizerStub recognizer;

    ModuleTextEngine(Context context, DetectorOptions options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public void load() throws MlKitException {
        if (recognizer == null) {
            try {
                IBinder creator = options.isEnabled()
                        ? DynamiteModule.load(context, DynamiteModule.PREFER_LOCAL, BUNDLED_MODULE).instantiate(CREATOR)
                        : DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, SERVICES_MODULE).instantiate(CREATOR);
                // The creator builds the recognizer from the wrapped context; the start here is
                // paired with the stop in release.
                recognizer = RecognizerCreatorStub.asInterface(creator).newTextRecognizer(ObjectWrapper.wrap(context));
                recognizer.start();
            } catch (DynamiteModule.LoadingException | RemoteException e) {
                // Same message and code 14 as LegacyTextEngine, so the task logs either failure as
                // MODEL_NOT_DOWNLOADED.
                throw new MlKitException("Waiting for the text module to be downloaded. Please wait.", 14, e);
            }
        }
    }

    @Override
    public FaceDetectionResult recognize(InputImage inputImage) throws MlKitException {
        load();
        // A bitmap is preferred; otherwise the image's byte buffer is sent.
        Object frame = inputImage.getBitmap() != null ? inputImage.getBitmap() : inputImage.getByteBuffer();
        try {
            // DetectorStats takes format, quarter-turn rotation (90 degrees gives 1), width,
            // height and monotonic time; the argument order differs from LegacyTextEngine's
            // TimedCountRecord.
            return new FaceDetectionResult(recognizer.recognize(ObjectWrapper.wrap(frame),
                    new DetectorStats(inputImage.getFormat(), inputImage.getRotationDegrees() / 90,
                            inputImage.getWidth(), inputImage.getHeight(), SystemClock.elapsedRealtime())));
        } catch (RemoteException e) {
            // Code 13 is logged by the task as UNKNOWN_ERROR.
            throw new MlKitException("Failed to run text recognizer.", 13, e);
        }
    }

    @Override
    public void release() {
        if (recognizer != null) {
            try {
                recognizer.stop();
            } catch (RemoteException e) {
                // The module is gone; nothing is left to stop.
            }
            // Cleared even if stop throws, so a later load builds and starts a new recognizer.
            recognizer = null;
        }
    }
}
