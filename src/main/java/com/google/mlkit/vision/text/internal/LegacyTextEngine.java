/*
 * Runs text recognition through the older Play services OCR module and reshapes its flat list of
 * detected lines into the nested block, line and element result. load binds the remote recognizer
 * once and caches it in recognizer. recognize calls load first, so it works without an explicit
 * load. release closes the remote object and clears the field, so a later load binds anew. Each
 * box becomes a Rect plus four corners, and the full text joins the line strings with newlines.
 */
package com.google.mlkit.vision.text.internal;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.RemoteException;
import android.os.SystemClock;

import app.inference.logging.BarcodeDetectionResult;
import app.inference.logging.ImageInfoParcel;
import app.inference.logging.NativeTextRecognizerClient;
import app.inference.logging.TextParcelable;
import app.inference.logging.TextRecognizerCreatorStub;
import app.inference.logging.TextRegion2;
import app.inference.logging.TimedCountRecord;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mlkit.common.internal.MlKitException;
import mlkit.vision.common.InputImage;

import vision.face.detector.FaceDetectionResult;

/**
 * Engine on the older Play services vision text module (INativeTextRecognizerCreator /
 * INativeTextRecognizer), used when the app bundles no text module and the installed Play services
 * predate the ML Kit one. Each line that it finds comes back as a block of one line, its words as
 * the line's elements.
 */
final class LegacyTextEngine implements TextEngine {
    /**
     * Loaded with PREFER_REMOTE, so the copy in Play services is used when one is present.
     */
    static final String SERVICES_MODULE = "com.google.android.gms.vision.ocr";
    /** The module's recognizer creator; here the stand-in in stubs/. */
    static final String CREATOR = "com.google.android.gms.vision.text.internal.client.NativeTextRecognizerCreatorStandIn";

    private final Context context;
    /**
     * Null until load succeeds and again after release; being non-null is what marks the engine as
     * loaded.
     */
    private NativeTextRecognizerClient recognizer;

    LegacyTextEngine(Context context) {
        this.context = context;
    }

    @Override
    public void load() throws MlKitException {
        // Binding happens only once; calls made while the engine is loaded do nothing.
        if (recognizer == null) {
            try {
                // The creator's execute receives the wrapped context and a TextParcelable built
                // from null, and returns the recognizer client.
                recognizer = TextRecognizerCreatorStub.asInterface(DynamiteModule.load(context,
                        DynamiteModule.PREFER_REMOTE, SERVICES_MODULE).instantiate(CREATOR))
                        .execute(ObjectWrapper.wrap(context), new TextParcelable(null));
            } catch (DynamiteModule.LoadingException | RemoteException e) {
                // A missing module and a failed remote call both get code 14, which
                // TextRecognizerTask logs as MODEL_NOT_DOWNLOADED.
                throw new MlKitException("Waiting for the text module to be downloaded. Please wait.", 14, e);
            }
        }
    }

    /**
     * A missing box maps to an empty all-zero Rect rather than null, so callers never need a null
     * check.
     */
    private static Rect rect(ImageInfoParcel box) {
        return box == null ? new Rect() : new Rect(box.left, box.top, box.right, box.bottom);
    }

    /**
     * Corners run top-left, top-right, bottom-right, bottom-left; Rect(10, 20, 110, 60) gives
     * (10,20), (110,20), (110,60), (10,60).
     */
    private static List<Point> corners(Rect rect) {
        return Arrays.asList(new Point(rect.left, rect.top), new Point(rect.right, rect.top),
                new Point(rect.right, rect.bottom), new Point(rect.left, rect.bottom));
    }

    @Override
    public FaceDetectionResult recognize(InputImage inputImage) throws MlKitException {
        load();
        // A bitmap is preferred; any other image passes its byte buffer.
        Object frame = inputImage.getBitmap() != null ? inputImage.getBitmap() : inputImage.getByteBuffer();
        BarcodeDetectionResult[] lines;
        try {
            // The metadata holds width, height, a 0, the monotonic time and the rotation in
            // quarter turns: 270 degrees becomes 3.
            lines = recognizer.detect(ObjectWrapper.wrap(frame), new TimedCountRecord(inputImage.getWidth(),
                    inputImage.getHeight(), 0, SystemClock.elapsedRealtime(), inputImage.getRotationDegrees() / 90));
        } catch (RemoteException e) {
            // Code 13 sets a failed call apart from the code 14 load failure; the task logs it as
            // UNKNOWN_ERROR.
            throw new MlKitException("Failed to run legacy text recognizer.", 13, e);
        }
        List<FaceDetectionResult.Face> blocks = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        // Each detected line becomes one Face block holding a single Contour; both reuse the
        // line's text, box, corners and formatName.
        for (BarcodeDetectionResult line : lines) {
            List<FaceDetectionResult.Landmark> words = new ArrayList<>();
            // A line without words still yields a block, with an empty element list.
            if (line.barcodes != null) {
                for (TextRegion2 word : line.barcodes) {
                    Rect wordBox = rect(word.origin);
                    words.add(new FaceDetectionResult.Landmark(word.text, wordBox, corners(wordBox), word.label));
                }
            }
            Rect lineBox = rect(line.imageInfo);
            FaceDetectionResult.Contour contour = new FaceDetectionResult.Contour(line.rawValue, lineBox,
                    corners(lineBox), line.formatName, words);
            blocks.add(new FaceDetectionResult.Face(line.rawValue, lineBox, corners(lineBox), line.formatName,
                    Collections.singletonList(contour)));
            // A newline goes between lines, not after the last: lines "A" and "B" give "A\nB", and
            // no lines give an empty string.
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(line.rawValue);
        }
        return new FaceDetectionResult(text.toString(), blocks);
    }

    @Override
    public void release() {
        // Calling this twice, or before load, does nothing.
        if (recognizer != null) {
            try {
                recognizer.close();
            } catch (RemoteException e) {
                // The module is gone; nothing is left to close.
            }
            // Cleared even when close fails, so the next load creates a fresh recognizer.
            recognizer = null;
        }
    }
}
