/*
 * Exercises the Binder client stubs for text recognition against fake services in the same
 * process. service builds a Binder that checks the interface token and transaction code, writes
 * the no-exception header and lets a Handler read the arguments and write the reply. The new-API
 * test goes from a creator to a recognizer to a RecognitionResult read through
 * FaceDetectionResult's views; the legacy test goes from a creator to a native client to an array
 * of BarcodeDetectionResult. Every argument a fake service receives is kept in seen, in call
 * order, and parcelables are compared by their marshalled bytes.
 */
package app.inference.logging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vision.face.detector.FaceDetectionResult;

@RunWith(RobolectricTestRunner.class)
public class TextRecognizerIpcTest {

    /** A service Binder that the test answers: one handler per transaction code. */
    interface Handler {
        /**
         * Reads the arguments in the order the client writes them, after the interface token.
         */
        void answer(Parcel data, Parcel reply);
    }

    private static IBinder service(String descriptor, int code, Handler handler) {
        return new Binder() {
            @Override
            protected boolean onTransact(int c, Parcel data, Parcel reply, int flags) {
                // A call whose interface token differs from descriptor is rejected here.
                data.enforceInterface(descriptor);
                assertEquals(code, c);
                // The header goes first so any reply the handler writes follows it.
                reply.writeNoException();
                handler.answer(data, reply);
                return true;
            }
        };
    }

    /**
     * Comparing marshalled bytes checks every field each parcelable writes.
     */
    private static byte[] marshall(android.os.Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        parcelable.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    @Test
    public void newApiRecognizesThroughCreatorAndRecognizer() throws Exception {
        DetectorStats request = new DetectorStats(7, 1, 640, 480, 123456789L);
        List<Object> seen = new ArrayList<>();
        DetectionResult element = new DetectionResult("el", new Rect(1, 2, 3, 4), List.of(new Point(1, 2)), "en");
        TextRegion line = new TextRegion("line", new Rect(0, 0, 9, 9), List.of(new Point(5, 6)), "de", List.of(element));
        DetectedBarcode block = new DetectedBarcode("block", new Rect(0, 0, 10, 10), List.of(), "fr", List.of(line));
        IBinder recognizer = service("com.google.mlkit.vision.text.aidls.ITextRecognizer", 3, (data, reply) -> {
            // The wrapped object arrives as a binder and is unwrapped back to the string the
            // client passed.
            seen.add(ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder())));
            seen.add(ParcelUtils.readParcelable(data, DetectorStats.CREATOR));
            // A 1 before the result marks it non-null, the usual AIDL form for a returned
            // parcelable.
            reply.writeInt(1);
            new RecognitionResult("all text", List.of(block)).writeToParcel(reply, 0);
        });
        IBinder creator = service("com.google.mlkit.vision.text.aidls.ITextRecognizerCreator", 1, (data, reply) -> {
            seen.add(ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder())));
            reply.writeStrongBinder(recognizer);
        });

        TextRecognizerStub stub = RecognizerCreatorStub.asInterface(creator).newTextRecognizer(ObjectWrapper.wrap("context"));
        RecognitionResult result = stub.recognize(ObjectWrapper.wrap("image"), request);

        assertEquals("context", seen.get(0));
        assertEquals("image", seen.get(1));
        assertArrayEquals(marshall(request), marshall((DetectorStats) seen.get(2)));
        // The text API reads the result through lazy list views.
        FaceDetectionResult text = new FaceDetectionResult(result);
        // Blocks, lines and elements come back as Face, Contour and Landmark, with text from
        // getLabelText and language from getDescription.
        FaceDetectionResult.Face gotBlock = text.getFaces().get(0);
        assertEquals("block", gotBlock.getLabelText());
        assertEquals(new Rect(0, 0, 10, 10), gotBlock.getBoundingBox());
        FaceDetectionResult.Contour gotLine = gotBlock.getContours().get(0);
        assertEquals("line", gotLine.getLabelText());
        assertEquals("de", gotLine.getDescription());
        FaceDetectionResult.Landmark gotElement = gotLine.getLandmarks().get(0);
        assertEquals("el", gotElement.getLabelText());
        assertEquals("en", gotElement.getDescription());
        assertEquals(new Rect(1, 2, 3, 4), gotElement.getBoundingBox());
    }

    @Test
    public void listViewsTransformSequentialListsBothWays() {
        // A LinkedList is not random-access; from position 1, next gives B, then previous gives B
        // again and then A, each uppercased on the way out.
        ListIterator<String> it = ListViews.wrapList(new LinkedList<>(List.of("a", "b")), String::toUpperCase).listIterator(1);
        assertEquals("B", it.next());
        assertEquals("B", it.previous());
        assertEquals("A", it.previous());
    }

    @Test
    public void legacyApiDetectsThroughCreatorAndNativeClient() throws Exception {
        TimedCountRecord frame = new TimedCountRecord(320, 240, 3, 99L, 1);
        List<Object> seen = new ArrayList<>();
        // The second ImageInfoParcel becomes corner, whose confidence of 0.25 is checked below.
        TextRegion2 word = new TextRegion2(new EmptyParcelable[] {new EmptyParcelable()},
                new ImageInfoParcel(1, 2, 3, 4, 0.5f), new ImageInfoParcel(5, 6, 7, 8, 0.25f), "w", 0.75f, "word", true);
        // The two null fields must survive the round trip as null.
        BarcodeDetectionResult box = new BarcodeDetectionResult(new TextRegion2[] {word}, new ImageInfoParcel(0, 0, 9, 9, 1f),
                null, null, "en", 0.9f, "a line", 2, false, 9, 9);
        IBinder recognizer = service("com.google.android.gms.vision.text.internal.client.INativeTextRecognizer", 1, (data, reply) -> {
            seen.add(ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder())));
            seen.add(ParcelUtils.readParcelable(data, TimedCountRecord.CREATOR));
            // writeTypedArray writes the length and then each element after a presence marker.
            reply.writeTypedArray(new BarcodeDetectionResult[] {box}, 0);
        });
        IBinder creator = service("com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator", 1, (data, reply) -> {
            seen.add(ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder())));
            // The creator receives the options parcelable after the context wrapper.
            seen.add(ParcelUtils.readParcelable(data, TextParcelable.CREATOR));
            reply.writeStrongBinder(recognizer);
        });

        // seen fills in call order: context and options at creation, then frame and frame record
        // at detection.
        NativeTextRecognizerClient client = TextRecognizerCreatorStub.asInterface(creator)
                .execute(ObjectWrapper.wrap("context"), new TextParcelable("options"));
        BarcodeDetectionResult[] lines = client.detect(ObjectWrapper.wrap("frame"), frame);

        assertEquals("context", seen.get(0));
        assertArrayEquals(marshall(new TextParcelable("options")), marshall((TextParcelable) seen.get(1)));
        assertEquals("frame", seen.get(2));
        assertArrayEquals(marshall(frame), marshall((TimedCountRecord) seen.get(3)));
        assertEquals(1, lines.length);
        assertArrayEquals(marshall(box), marshall(lines[0]));
        assertEquals("a line", lines[0].rawValue);
        assertNull(lines[0].detectorOptions);
        assertEquals("word", lines[0].barcodes[0].text);
        assertEquals(0.25f, lines[0].barcodes[0].corner.confidence, 0f);
    }
}
