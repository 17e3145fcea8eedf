package com.google.android.gms.vision.text.internal.client;

import android.graphics.Rect;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import app.inference.logging.BarcodeDetectionResult;
import app.inference.logging.EmptyParcelable;
import app.inference.logging.ImageInfoParcel;
import app.inference.logging.TextRegion2;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.mlkit.vision.barcode.aidls.BarcodeScannerCreatorStandIn;
import com.google.mlkit.vision.text.aidls.FrameReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (stubs/) for the Google Play services vision text module, a text-recognition engine
 * that runs in Play services and is not here. INativeTextRecognizerCreator (transaction 1) answers
 * with an INativeTextRecognizer: detect (1) hands the frame to Tesseract (FrameReader) and answers
 * its lines, each with its box, text and words; close (2) has nothing to free.
 */
public class NativeTextRecognizerCreatorStandIn extends Binder {
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator");
        data.readStrongBinder();
        reply.writeNoException();
        reply.writeStrongBinder(new Recognizer());
        return true;
    }

    private static final class Recognizer extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1 && code != 2) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizer");
            List<BarcodeDetectionResult> lines = new ArrayList<>();
            if (code == 1) {
                Object frame = ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                int[] metadata = BarcodeScannerCreatorStandIn.readInts(data, 3);
                try {
                    for (FrameReader.Item block : FrameReader.read(frame, metadata[2], metadata[3])) {
                        for (FrameReader.Item line : block.parts) {
                            TextRegion2[] words = new TextRegion2[line.parts.size()];
                            for (int i = 0; i < words.length; i++) {
                                FrameReader.Item word = line.parts.get(i);
                                words[i] = new TextRegion2(new EmptyParcelable[0], box(word.box), null, null, 0, word.text, true);
                            }
                            lines.add(new BarcodeDetectionResult(words, box(line.box), null, null, null, 0, line.text, 0, false, 0, 0));
                        }
                    }
                } catch (IOException | InterruptedException e) {
                    throw new RemoteException(e.toString());
                }
            }
            reply.writeNoException();
            if (code == 1) {
                reply.writeTypedArray(lines.toArray(new BarcodeDetectionResult[0]), 0);
            }
            return true;
        }

        private static ImageInfoParcel box(Rect box) {
            return new ImageInfoParcel(box.left, box.top, box.right, box.bottom, 0);
        }
    }
}
