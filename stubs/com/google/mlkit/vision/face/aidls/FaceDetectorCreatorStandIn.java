package com.google.mlkit.vision.face.aidls;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import app.codec.options.DetectorOptionsParcel;
import app.codec.options.Face;
import app.ipc.ParcelUtils;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.mlkit.vision.barcode.aidls.BarcodeScannerCreatorStandIn;
import com.google.mlkit.vision.text.aidls.FrameReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfRect;
import org.opencv.core.Size;
import org.opencv.objdetect.CascadeClassifier;

/**
 * Stand-in (stubs/) for the ML Kit face module, a face-detection engine that Google Play services
 * or a bundled native library provides and that is not here. IFaceDetectorCreator (transaction 1)
 * answers with an IFaceDetector: start (1) and stop (2) have nothing to do, detectFaces (3) hands
 * the frame's luminance to OpenCV's frontal-face Haar cascade (org.openpnp:opencv, the cascade from
 * Debian's opencv-data, loaded once per detector), which finds faces no smaller than the options'
 * minimum face size (a share of the width). Each face has its box; landmarks, contours, angles,
 * probabilities and tracking id, which the cascade does not tell, stay empty or unset.
 */
public class FaceDetectorCreatorStandIn extends Binder {
    private static final String CASCADE = "/usr/share/opencv4/haarcascades/haarcascade_frontalface_default.xml";

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.mlkit.vision.face.aidls.IFaceDetectorCreator");
        data.readStrongBinder();
        DetectorOptionsParcel options = ParcelUtils.readParcelable(data, DetectorOptionsParcel.CREATOR);
        reply.writeNoException();
        // Only this one option reaches the detector, and anything else in the options is ignored.
        // ML Kit fills landmarks, contours, probabilities and tracking ids when its options ask
        // for them.
        reply.writeStrongBinder(new Detector(options == null ? 0.1f : options.threshold));
        return true;
    }

    private static final class Detector extends Binder {
        private final float minFaceSize;
        private CascadeClassifier cascade;

        Detector(float minFaceSize) {
            this.minFaceSize = minFaceSize;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code < 1 || code > 3) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface("com.google.mlkit.vision.face.aidls.IFaceDetector");
            reply.writeNoException();
            if (code == 3) {
                Object frame = ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                int[] metadata = BarcodeScannerCreatorStandIn.readInts(data, 2);
                reply.writeTypedList(detect(frame, metadata[1], metadata[2]));
            }
            return true;
        }

        private List<Face> detect(Object frame, int width, int height) {
            if (frame instanceof Bitmap) {
                width = ((Bitmap) frame).getWidth();
                height = ((Bitmap) frame).getHeight();
            }
            if (cascade == null) {
                nu.pattern.OpenCV.loadLocally();
                cascade = new CascadeClassifier(CASCADE);
            }
            Mat image = new Mat(height, width, CvType.CV_8UC1);
            image.put(0, 0, FrameReader.luminance(frame, width, height));
            MatOfRect found = new MatOfRect();
            double min = minFaceSize * width;
            // The frontal-face cascade finds only faces turned roughly toward the camera, while ML
            // Kit also finds heads turned well to the side. The scale step 1.1 and 3 neighbours
            // match OpenCV's own defaults.
            cascade.detectMultiScale(image, found, 1.1, 3, 0, new Size(min, min), new Size());
            List<Face> faces = new ArrayList<>();
            for (org.opencv.core.Rect box : found.toArray()) {
                faces.add(new Face(-1, new Rect(box.x, box.y, box.x + box.width, box.y + box.height),
                    0, 0, 0, -1, -1, -1, 0, Collections.emptyList(), Collections.emptyList()));
            }
            return faces;
        }
    }
}
