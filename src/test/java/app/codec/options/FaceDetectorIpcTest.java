/*
 * Tests the face detector Binder proxies against fake in-process services. Remote is a Binder that
 * checks the interface token, records every transaction code in order and writes a no-exception
 * header. Only for its detect code does it let the test read the request and write faces. Each
 * test calls the proxy, then checks the recorded call sequence and how the reply's fields end up
 * in the objects the proxy returns.
 */
package app.codec.options;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FaceDetectorIpcTest {

    /** A face service: checks the token, records the code and lets the test answer. */
    private abstract static class Remote extends Binder {
        final String descriptor;
        final int detectCode;
        /**
         * Holds the transaction codes in arrival order, lifecycle calls included.
         */
        final List<Integer> codes = new ArrayList<>();

        Remote(String descriptor, int detectCode) {
            this.descriptor = descriptor;
            this.detectCode = detectCode;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface reads the token at the start of the data and throws
            // SecurityException when it differs from descriptor, so a proxy that names the wrong
            // interface fails the call.
            data.enforceInterface(descriptor);
            codes.add(code);
            // The no-exception header is written for every code, before any payload, because the
            // proxy reads the exception status first.
            reply.writeNoException();
            if (code == detectCode) {
                answer(data, reply);
            }
            // Returning true marks every code as handled, so start, stop and close calls succeed
            // with an otherwise empty reply.
            return true;
        }

        abstract void answer(Parcel data, Parcel reply);
    }

    @Test
    public void remoteDetectorSendsTheFrameAndReadsFaces() throws Exception {
        Remote service = new Remote("com.google.mlkit.vision.face.aidls.IFaceDetector", 3) {
            @Override
            void answer(Parcel data, Parcel reply) {
                // The request must be read in the proxy's write order: first the frame binder,
                // then the value 1 marking the options as present, then the options parcel itself.
                assertEquals("frame", ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder())));
                assertEquals(1, data.readInt());
                // Reading the options consumes them from the data, even though the result is
                // unused.
                ModelUsageParcel.CREATOR.createFromParcel(data);
                Face face = new Face(7, new Rect(1, 2, 30, 40), 10f, 20f, 30f, 0.9f, 0.8f, 0.7f, 0.5f,
                        Arrays.asList(new FacePoint(4, new PointF(5f, 6f))),
                        Arrays.asList(new PointListParcel(2, Arrays.asList(new PointF(1f, 2f)))));
                // The faces are written as a typed list, which the proxy reads back into Face
                // objects.
                reply.writeTypedList(Arrays.asList(face));
            }
        };
        FaceDetectorProxy proxy = new FaceDetectorProxy(service);
        proxy.start();
        List<Face> faces = proxy.detectFaces(ObjectWrapper.wrap("frame"), new ModelUsageParcel(480, 640, 1, 0, 99L));
        proxy.stop();

        // start, detect and stop send 1, 3 and 2, in that order.
        assertEquals(Arrays.asList(1, 3, 2), service.codes);
        mlkit.vision.face.Face face = new mlkit.vision.face.Face(faces.get(0));
        assertEquals(new Rect(1, 2, 30, 40), face.getBoundingBox());
        assertEquals(0.9f, face.getLeftEyeOpenProbability(), 0f);
        assertEquals(0.8f, face.getRightEyeOpenProbability(), 0f);
        assertEquals(0.7f, face.getSmilingProbability(), 0f);
        // The parcel face was given 30f as its third angle, and the public Face reports -30.
        assertEquals(-30f, face.getEulerZ(), 0f);
        assertEquals("FaceLandmark{type=4, position=PointF(5.0, 6.0)}", face.getLandmark(4).toString());
        assertEquals("FaceContour{type=2, points=[PointF(1.0, 2.0)]}", face.getContour(2).toString());
    }

    @Test
    public void nativeDetectorReadsLandmarksAndContours() throws Exception {
        Remote service = new Remote("com.google.android.gms.vision.face.internal.client.INativeFaceDetector", 1) {
            @Override
            void answer(Parcel data, Parcel reply) {
                // Only the frame binder is read from the native detector's request; the rest of
                // the data is left unread.
                data.readStrongBinder();
                FaceDetectorOptionsParcel face = new FaceDetectorOptionsParcel(3, 11, 0.2f, 0.4f, 0.5f, 60f, 50f,
                        70f, 0.9f, new ParcelLandmark[] {new ParcelLandmark(1.5f, 2.5f, 4)}, 12f, 13f, 14f,
                        new ParcelPointResult[] {new ParcelPointResult(new PointF[] {new PointF(3f, 4f)}, 5)}, 0.1f);
                // The faces are written as a typed array with flags 0. detectSimple returns that
                // array, and element 0 is the one face.
                reply.writeTypedArray(new FaceDetectorOptionsParcel[] {face}, 0);
            }
        };
        NativeFaceDetectorProxy proxy = new NativeFaceDetectorProxy(service);
        FaceDetectorOptionsParcel face = proxy.detectSimple(ObjectWrapper.wrap("frame"),
                new ModelUsageParcel(480, 640, 1, 0, 99L))[0];
        proxy.close();

        // detectSimple sends the detect code 1, and close sends 3.
        assertEquals(Arrays.asList(1, 3), service.codes);
        // The constructor's arguments land in named fields: the second in landmarkCode, the ninth
        // in confidence, the twelfth in angleY and the last in threshold.
        assertEquals(11, face.landmarkCode);
        assertEquals(0.9f, face.confidence, 0f);
        assertEquals(0.1f, face.threshold, 0f);
        assertEquals(13f, face.angleY, 0f);
        assertEquals(2.5f, face.landmarks[0].y, 0f);
        assertEquals(4, face.landmarks[0].type);
        assertArrayEquals(new PointF[] {new PointF(3f, 4f)}, face.classifications[0].points);
        assertEquals(5, face.classifications[0].type);
    }
}
