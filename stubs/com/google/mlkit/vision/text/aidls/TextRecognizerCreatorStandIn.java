package com.google.mlkit.vision.text.aidls;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import app.inference.logging.DetectedBarcode;
import app.inference.logging.DetectionResult;
import app.inference.logging.RecognitionResult;
import app.inference.logging.TextRegion;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.mlkit.vision.barcode.aidls.BarcodeScannerCreatorStandIn;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in (stubs/) for the ML Kit text module, a text-recognition engine that Google Play
 * services or a bundled native library provides and that is not here. ITextRecognizerCreator
 * (transaction 1) answers with an ITextRecognizer: stop (1) and start (2) have nothing to do,
 * recognize (3) hands the frame to Tesseract (FrameReader) and answers its text (field 1) with
 * its blocks (field 2), each with its box, corners and lines, each line with its words.
 */
public class TextRecognizerCreatorStandIn extends Binder {
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.mlkit.vision.text.aidls.ITextRecognizerCreator");
        data.readStrongBinder();
        reply.writeNoException();
        reply.writeStrongBinder(new Recognizer());
        return true;
    }

    private static final class Recognizer extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code < 1 || code > 3) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
            if (code == 3) {
                Object frame = ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                int[] metadata = BarcodeScannerCreatorStandIn.readInts(data, 4);
                List<FrameReader.Item> blocks;
                try {
                    blocks = FrameReader.read(frame, metadata[3], metadata[4]);
                } catch (IOException | InterruptedException e) {
                    throw new RemoteException(e.toString());
                }
                List<DetectedBarcode> answer = new ArrayList<>();
                StringBuilder text = new StringBuilder();
                for (FrameReader.Item block : blocks) {
                    List<TextRegion> lines = new ArrayList<>();
                    for (FrameReader.Item line : block.parts) {
                        List<DetectionResult> words = new ArrayList<>();
                        for (FrameReader.Item word : line.parts) {
                            words.add(new DetectionResult(word.text, word.box, corners(word.box), null));
                        }
                        lines.add(new TextRegion(line.text, line.box, corners(line.box), null, words));
                    }
                    answer.add(new DetectedBarcode(block.text, block.box, corners(block.box), null, lines));
                    text.append(text.length() == 0 ? "" : "\n").append(block.text);
                }
                reply.writeNoException();
                reply.writeInt(1);
                new RecognitionResult(text.toString(), answer).writeToParcel(reply, 0);
                return true;
            }
            reply.writeNoException();
            return true;
        }

        /**
         * Always the upright box's four corners, clockwise from top-left, so slanted text never
         * gets a tilted quadrilateral, unlike ML Kit, whose corner points follow the text's angle.
         */
        private static List<Point> corners(Rect box) {
            return Arrays.asList(new Point(box.left, box.top), new Point(box.right, box.top),
                new Point(box.right, box.bottom), new Point(box.left, box.bottom));
        }
    }
}
