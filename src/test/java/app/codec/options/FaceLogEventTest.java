/*
 * Checks how face detection log events are encoded and sent. faceDetectEvent builds one fully
 * populated FrameData. getBytes(1, false) gives its protobuf form, which the small fields decoder
 * reads back tag by tag, and getBytes(0, false) gives JSON with field names. Other tests send
 * events through CompositeDetector and FaceMetricsLogger, capture them and check the 30-second
 * throttle that batches durations per key into one aggregated event. drainMlKitHandler runs after
 * logging calls so that queued work has finished before the assertions.
 */
package app.codec.options;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.datatransport.runtime.CapturingTransportRuntime;
import com.google.android.datatransport.runtime.CapturingTransportRuntime.Sent;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import mlkit.common.internal.task.InstanceIdProvider;
import mlkit.common.internal.task.MlKitContext;
import mlkit.common.internal.task.MlKitHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FaceLogEventTest {

    /**
     * The event is built fresh on each call, so tests can compare two encodings of equal events.
     * The detect event and the aggregated callback sit under separate tags.
     */
    private static FrameData faceDetectEvent() {
        FaceDetectorOptions options = new FaceDetectorBuilder().setLandmarkMode(LandmarkMode.ALL_LANDMARKS)
                .setClassificationMode(Classification.NO_CLASSIFICATIONS).setPerformanceMode(PerformanceMode.ACCURATE)
                .setContourMode(ContourMode.NO_CONTOURS).setTrackingEnabled(true).setMinFaceSize(0.1f).build();
        EventSnapshot common = new EventBuilder().setTimestampMicros(42L).setImageInfo(ErrorCode.UNKNOWN_ERROR)
                .setHasSmartReplies(true).build();
        ContourInfo detect = new ContourInfoBuilder().setEvent(common).setOptions(options).setDetectedCount(2)
                .setCandidateCount(1).setRequest(new DetectorRequestBuilder().setResultCallback(ImageFormat.NV21)
                        .setMaxCount(640).build()).build();
        InferenceOptions key = new InferenceOptionsBuilder().setErrorCode(ErrorCode.NO_ERROR).setIsFirstRun(false)
                .setOptions(options).setDetectedCount(3).setCandidateCount(0).build();
        // The six latency values come back in this order: max, min and avg first, as the JSON
        // field names show, then three more. Here that is 90, 10, 40, 20, 30, 60.
        MaskOptions latency = new MaskBuilder().setFirstMask(90L).setSecondMask(10L).setThirdMask(40L)
                .setFourthMask(20L).setFifthMask(30L).setSixthMask(60L).build();
        ModelRequestBuilder event = new ModelRequestBuilder().setModelOptions(Landmarks.ON_DEVICE_FACE_DETECT)
                .setResumeEnabled(true).setListener(detect)
                .setCallback(new CallbackBuilder().setOptions(key).setCount(7).setMask(latency).build());
        // The app id and instance id go into systemInfo, at tags 1 and 9 of the message under root
        // tag 1.
        return FrameData.of(event).setSystemInfo(new InferenceLogBuilder().setStringA("com.example").setStringE("iid"));
    }

    /** Reads one protobuf message into tag -> varint (Long) or length-delimited bytes. */
    private static Map<Integer, Object> fields(byte[] message) {
        // A HashMap keeps only the last value of a repeated tag.
        Map<Integer, Object> fields = new HashMap<>();
        ByteArrayInputStream in = new ByteArrayInputStream(message);
        while (in.available() > 0) {
            // The key is tag << 3 | wire type; for 0x1d that gives tag 3 and wire type 5.
            long key = varint(in);
            int type = (int) (key & 7);
            if (type == 0) {
                fields.put((int) (key >>> 3), varint(in));
            } else if (type == 2) {
                // A length-delimited field (wire type 2) starts with a varint byte count. The raw
                // bytes are stored so they can be decoded later with fields again.
                byte[] bytes = new byte[(int) varint(in)];
                in.read(bytes, 0, bytes.length);
                fields.put((int) (key >>> 3), bytes);
            } else {
                // Wire type 5 skips 4 bytes and any other type skips 8. The map stores the wire
                // type number rather than the value, so tests can check only which kind of fixed
                // field was written.
                in.skip(type == 5 ? 4 : 8);
                fields.put((int) (key >>> 3), type);
            }
        }
        return fields;
    }

    private static long varint(ByteArrayInputStream in) {
        // Each byte adds seven bits, least significant group first, until a byte with the high bit
        // clear. For example, 0xAC 0x02 gives 44 + 2 × 128 = 300.
        long value = 0;
        for (int shift = 0; ; shift += 7) {
            int b = in.read();
            value |= (long) (b & 127) << shift;
            if ((b & 128) == 0) {
                return value;
            }
        }
    }

    private static Map<Integer, Object> nested(Map<Integer, Object> fields, int tag) {
        // The bytes stored under tag are decoded as a whole message, so the tag must hold a
        // length-delimited field for the cast to work.
        return fields((byte[]) fields.get(tag));
    }

    @Test
    public void faceEventEncodesAsProtoUnderItsTags() {
        // Format 1 selects protobuf; the JSON test uses 0.
        Map<Integer, Object> root = fields(faceDetectEvent().getBytes(1, false));
        assertEquals(1L, root.get(2));
        assertEquals(1L, root.get(37));
        Map<Integer, Object> systemInfo = nested(root, 1);
        assertEquals("com.example", new String((byte[]) systemInfo.get(1), StandardCharsets.UTF_8));
        assertEquals("iid", new String((byte[]) systemInfo.get(9), StandardCharsets.UTF_8));

        Map<Integer, Object> detect = nested(root, 5);
        assertEquals(42L, nested(detect, 1).get(1));
        assertEquals(2L, nested(detect, 1).get(2));
        // The request's NV21 format and size 640 appear here as 5 and 640. In the JSON they appear
        // as imageFormat and originalImageSize.
        assertEquals(5L, nested(detect, 3).get(1));
        assertEquals(640L, nested(detect, 3).get(2));
        Map<Integer, Object> options = nested(detect, 4);
        assertEquals(2L, options.get(1));
        assertEquals(1L, options.get(2));
        // Tag 6 of the options holds wire type 5, a 32-bit fixed field, so only its presence is
        // checked.
        assertEquals(5, options.get(6));
        assertEquals(2L, detect.get(5));
        assertEquals(1L, detect.get(6));

        // The aggregated callback sits under root tag 32. Its count 7 is at tag 2, the key's
        // detected count 3 is at tag 5 of tag 1, and the latency is at tag 3.
        Map<Integer, Object> aggregated = nested(root, 32);
        assertEquals(7L, aggregated.get(2));
        assertEquals(3L, nested(aggregated, 1).get(5));
        Map<Integer, Object> latency = nested(aggregated, 3);
        assertEquals(90L, latency.get(1));
        assertEquals(10L, latency.get(2));
        assertEquals(60L, latency.get(6));
    }

    @Test
    public void faceEventEncodesAsJsonWithFieldNames() {
        String json = new String(faceDetectEvent().getBytes(0, false), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("\"systemInfo\":{\"appId\":\"com.example\",\"mlSdkInstanceId\":\"iid\",\"isJsonLogging\":true}"));
        assertTrue(json, json.contains("\"eventName\":\"ON_DEVICE_FACE_DETECT\""));
        assertTrue(json, json.contains("\"imageInfo\":{\"imageFormat\":\"NV21\",\"originalImageSize\":640}"));
        // Only the first three stats are matched, in field order, so changing the order of maxMs,
        // minMs and avgMs breaks this check.
        assertTrue(json, json.contains("\"inferenceDurationStats\":{\"maxMs\":90,\"minMs\":10,\"avgMs\":40,"));
    }

    @Test
    public void compositeDetectorSendsTheProtoEventThroughCct() throws Throwable {
        Context context = RuntimeEnvironment.getApplication();
        DetectorConfig config = DetectorConfig.create("face-detection").build();
        FrameData frame = faceDetectEvent();

        // onResult runs inside the capture, so whatever the detector sends through the transport
        // lands in sent.
        List<Sent> sent = CapturingTransportRuntime.run(() -> new CompositeDetector(context, config).onResult(frame));

        assertEquals(1, sent.size());
        assertEquals("cct", sent.get(0).context.getBackendName());
        assertEquals("FIREBASE_ML_SDK", sent.get(0).event.getTransportName());
        assertEquals("proto", sent.get(0).event.getEncodedPayload().getEncoding().getName());
        // The sent payload equals a fresh direct protobuf encoding of the same event, byte for
        // byte.
        assertArrayEquals(faceDetectEvent().getBytes(1, false), sent.get(0).event.getEncodedPayload().getBytes());
    }

    /** Waits until the ML Kit handler thread has run what was queued before. */
    private static void drainMlKitHandler() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The countDown task runs only after the tasks queued before it, because the handler
        // thread runs them in order. The ten-second timeout bounds the wait.
        MlKitHandler.getExecutor().execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void loggerFromTheTaskRunnerSendsOneModelLoadEventPer30Seconds() throws Throwable {
        Context context = RuntimeEnvironment.getApplication();
        MlKitContext.initialize(context);
        // Each call builds a new model-load event carrying a MODEL_NOT_DOWNLOADED error.
        ResultProvider load = () -> FrameData.of(new ModelRequestBuilder().setResumeEnabled(true)
                .setErrorHandler(new ImageInfoBuilder().setImageInfo(ErrorCode.MODEL_NOT_DOWNLOADED).build()));

        List<Sent> sent = CapturingTransportRuntime.run(() -> {
            FaceMetricsLogger logger = ModelTaskRunner.createByName("face-detection");
            // The same event is logged twice at the same instant, and the throttle lets only the
            // first through.
            logger.logDetection(load, Landmarks.ON_DEVICE_FACE_LOAD);
            logger.logDetection(load, Landmarks.ON_DEVICE_FACE_LOAD);
            // The run lambda cannot throw InterruptedException, so it is rethrown wrapped in an
            // AssertionError.
            try {
                drainMlKitHandler();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });

        assertEquals(1, sent.size());
        Map<Integer, Object> root = fields(sent.get(0).event.getEncodedPayload().getBytes());
        assertEquals(3L, root.get(2));
        assertEquals(1L, nested(root, 59).get(1));
        Map<Integer, Object> systemInfo = nested(root, 1);
        // The logger fills systemInfo itself, from the app's package name and from the
        // InstanceIdProvider held by MlKitContext.
        assertEquals(context.getPackageName(), new String((byte[]) systemInfo.get(1), StandardCharsets.UTF_8));
        assertEquals(MlKitContext.getInstance().get(InstanceIdProvider.class).getInstanceId(),
                new String((byte[]) systemInfo.get(9), StandardCharsets.UTF_8));
    }

    @Test
    public void durationsAreAggregatedPerKeyUntilTheThrottleAllows() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        List<FrameData> frames = new ArrayList<>();
        // frames::add receives each event the logger sends, in place of a transport.
        FaceMetricsLogger logger = new FaceMetricsLogger(context, new InstanceIdProvider(context), frames::add, "face");
        AggregatedEventFactory factory = (key, count, stats) -> FrameData.of(new ModelRequestBuilder()
                .setCallback(new CallbackBuilder().setOptions(key).setCount(count).setMask(stats).build()));
        InferenceOptions key = new InferenceOptionsBuilder().setErrorCode(ErrorCode.NO_ERROR).setIsFirstRun(false)
                .setDetectedCount(1).setCandidateCount(0).build();
        Landmarks event = Landmarks.AGGREGATED_ON_DEVICE_FACE_DETECTION;

        // The first duration, 5 ms, goes out at once as its own event.
        logger.logDurations(key, 5L, event, factory);
        // 40, 10 and 30 arrive inside the 30-second window and are held under the same key.
        for (long ms : new long[] {40L, 10L, 30L}) {
            logger.logDurations(key, ms, event, factory);
        }
        // Idling the main looper for 31 seconds moves the clock past the window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // This call releases 40, 10, 30 and 20. That gives count 4, sorted values 10, 20, 30, 40,
        // max 40, min 10 and avg 100 / 4 = 25, with 10, 20 and 30 in the three slots after avg.
        logger.logDurations(key, 20L, event, factory);
        drainMlKitHandler();

        assertEquals(2, frames.size());
        // frames.get(1) is the batched event; the first event holds only the 5 ms sample.
        Map<Integer, Object> aggregated = nested(fields(frames.get(1).getBytes(1, false)), 32);
        assertEquals(4L, aggregated.get(2));
        Map<Integer, Object> latency = nested(aggregated, 3);
        assertEquals(40L, latency.get(1));
        assertEquals(10L, latency.get(2));
        assertEquals(25L, latency.get(3));
        assertEquals(10L, latency.get(4));
        assertEquals(20L, latency.get(5));
        assertEquals(30L, latency.get(6));
    }
}
