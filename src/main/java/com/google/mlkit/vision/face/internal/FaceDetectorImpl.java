/*
 * Detects faces in an InputImage through a FaceModuleEngine, merges its two result lists into one,
 * and logs metrics for each detection that passes validation. process validates the image and asks
 * the engine for a pair of face lists. It merges them, then calls logMetrics before it returns or
 * rethrows. load records whether the engine loaded, and that flag is copied into the log records.
 * onRelease releases the engine and resets the shared first-run flag. process, load and onRelease
 * are synchronized on the instance, so detections, loads and releases on one detector never
 * overlap.
 */
package com.google.mlkit.vision.face.internal;

import app.codec.options.CallbackBuilder;
import app.codec.options.ContourInfo;
import app.codec.options.ContourInfoBuilder;
import app.codec.options.DetectorRequestBuilder;
import app.codec.options.ErrorCode;
import app.codec.options.EventBuilder;
import app.barcode.aidl.ThrottledEventLogger;
import app.codec.options.FaceMetricsLogger;
import app.codec.options.FrameData;
import app.codec.options.ImageFormat;
import app.codec.options.InferenceOptions;
import app.codec.options.InferenceOptionsBuilder;
import app.codec.options.Landmarks;
import app.codec.options.MaskOptions;
import app.codec.options.ModelRequestBuilder;
import app.codec.options.ResultProvider;

import mlkit.common.internal.MlKitException;
import mlkit.common.internal.task.MlKitContext;
import mlkit.common.internal.task.Processor;
import mlkit.vision.common.InputImage;
import mlkit.vision.face.Face;
import mlkit.vision.face.FaceDetectorOptions;

import android.graphics.Rect;
import android.os.SystemClock;
import android.util.Pair;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FaceDetectorImpl extends Processor<List<Face>, InputImage> {

    /**
     * Shared by all instances. It stays true until some instance completes a successful process.
     * Any instance's onRelease sets it back to true. It is logged as the first-run flag.
     */
    static final AtomicBoolean isFirstRun = new AtomicBoolean(true);

    private static final com.google.mlkit.vision.common.internal.ImageFacts formatHelper =
            com.google.mlkit.vision.common.internal.ImageFacts.getInstance();

    private final FaceDetectorOptions options;

    private final com.google.mlkit.vision.common.internal.InputImageValidator inputValidator;

    private final FaceModuleEngine modelManager;

    private final FaceMetricsLogger taskRunner;

    private final ThrottledEventLogger eventLogger;

    /**
     * Result of the last load call, false until load runs. It is written under the instance lock.
     * Log records read it, and so does createLogTask, and it selects the latency event type.
     */
    private boolean isLoaded;

    public FaceDetectorImpl(FaceMetricsLogger taskRunner, FaceDetectorOptions options, FaceModuleEngine modelManager) {
        this.inputValidator = new com.google.mlkit.vision.common.internal.InputImageValidator();
        Preconditions.checkNotNull(options, "FaceDetectorOptions can not be null");
        this.options = options;
        this.taskRunner = taskRunner;
        this.modelManager = modelManager;
        eventLogger = ThrottledEventLogger.create(MlKitContext.getInstance().getApplicationContext());
    }

    /**
     * Calls resetTrackingId(-1) on every face in the list, in place, without changing the list's
     * size or order.
     */
    static void clearTrackingIds(List<Face> faces) {
        Iterator iterator = faces.iterator();
        while (iterator.hasNext()) {
            Face face = (Face) iterator.next();
            face.resetTrackingId(-1);
        }
    }

    /**
     * Records one detection attempt three ways: a per-call event through logDetection, an
     * aggregated duration entry through logDurations, and a throttled latency event through the
     * event logger. process passes the contour-list size as numFaces and the non-contour-list size
     * as the second count.
     */
    private final synchronized void logMetrics(
            ErrorCode errorCode,
            long startTimeMillis,
            InputImage inputImage,
            int numFaces,
            int numFacesWithoutContours) {
        long uptimeMillis = SystemClock.elapsedRealtime() - startTimeMillis;
        // The provider reads isFirstRun and isLoaded when it is evaluated, not when it is built,
        // so if evaluation is deferred it sees later values of both.
        ResultProvider resultProvider = () -> {
            ContourInfoBuilder contourInfoBuilder = new ContourInfoBuilder();
            EventBuilder eventBuilder = new EventBuilder();
            eventBuilder.setTimestampMicros(uptimeMillis);
            eventBuilder.setImageInfo(errorCode);
            eventBuilder.setHasSmartReplies(isFirstRun.get());
            eventBuilder.setSuccessful(Boolean.TRUE);
            eventBuilder.setHasLabels(Boolean.TRUE);
            contourInfoBuilder.setEvent(eventBuilder.build());
            app.codec.options.FaceDetectorOptions faceOptionsInfo = FaceDetectorUtils.convertOptions(options);
            contourInfoBuilder.setOptions(faceOptionsInfo);
            contourInfoBuilder.setDetectedCount(numFaces);
            contourInfoBuilder.setCandidateCount(numFacesWithoutContours);
            com.google.mlkit.vision.common.internal.ImageFacts frameFormatHelper = formatHelper;
            int imageFormat = frameFormatHelper.getFormat(inputImage);
            int imageSize = frameFormatHelper.getSize(inputImage);
            // Maps the raw format code from ImageFacts to the logged enum. -1 gives BITMAP, 35
            // gives YUV_420_888, 16 gives NV16 and 17 gives NV21. Any code not listed gives
            // UNKNOWN_FORMAT.
            ImageFormat imageFormat2 = imageFormat != -1 ?
                    imageFormat != 35 ?
                            imageFormat != 842094169 ?
                                    imageFormat != 16 ?
                                            imageFormat != 17 ? ImageFormat.UNKNOWN_FORMAT :
                                                    ImageFormat.NV21 :
                                            ImageFormat.NV16 :
                                    ImageFormat.YV12 :
                            ImageFormat.YUV_420_888 :
                            ImageFormat.BITMAP;
            DetectorRequestBuilder detectorRequestBuilder = new DetectorRequestBuilder();
            detectorRequestBuilder.setResultCallback(imageFormat2);
            detectorRequestBuilder.setMaxCount(imageSize);
            contourInfoBuilder.setRequest(detectorRequestBuilder.build());
            ContourInfo contourInfo = contourInfoBuilder.build();
            ModelRequestBuilder modelRequestBuilder = new ModelRequestBuilder();
            modelRequestBuilder.setResumeEnabled(isLoaded);
            modelRequestBuilder.setListener(contourInfo);
            return FrameData.of(modelRequestBuilder);
        };
        taskRunner.logDetection(resultProvider, Landmarks.ON_DEVICE_FACE_DETECT);
        InferenceOptionsBuilder inferenceOptionsBuilder = new InferenceOptionsBuilder();
        inferenceOptionsBuilder.setErrorCode(errorCode);
        inferenceOptionsBuilder.setIsFirstRun(isFirstRun.get());
        inferenceOptionsBuilder.setDetectedCount(numFaces);
        inferenceOptionsBuilder.setCandidateCount(numFacesWithoutContours);
        app.codec.options.FaceDetectorOptions faceOptionsInfo = FaceDetectorUtils.convertOptions(options);
        inferenceOptionsBuilder.setOptions(faceOptionsInfo);
        InferenceOptions inferenceOptions = inferenceOptionsBuilder.build();
        // This callback lets the aggregating logger ask this detector for its record later,
        // through createLogTask.
        DetectorCallback detector = new DetectorCallback(this);
        taskRunner.logDurations(inferenceOptions, uptimeMillis, Landmarks.AGGREGATED_ON_DEVICE_FACE_DETECTION, detector);
        // Subtracting the measured duration from the current wall-clock time gives the call's
        // approximate wall-clock start. For example, now 10000 ms and duration 40 ms gives 9960,
        // which is logged together with 10000.
        long startTime = System.currentTimeMillis();
        long endTime = startTime - uptimeMillis;
        // The event type depends only on whether the last load reported success.
        int latencyType = true != isLoaded ? 24303 : 24304;
        int errorCodeNumber = errorCode.getErrorCode();
        eventLogger.logThrottled(latencyType, errorCodeNumber, endTime, startTime);
    }

    // Runs both detectors; faces whose boxes overlap enough take the contours of the matching contour face.
    @Override
    public final synchronized List<Face> process(InputImage inputImage) throws MlKitException {
        // The start time is taken before validation, so the logged duration covers validation and
        // detection. Validation sits outside the try, so an invalid image throws without any
        // metrics being logged.
        long startTimeMillis = SystemClock.elapsedRealtime();
        inputValidator.validate(inputImage);
        try {
            Pair<List<Face>, List<Face>> detectors = modelManager.detect(inputImage);
            List<Face> noContourFaces = detectors.first;
            List<Face> contourFaces = detectors.second;
            List<Face> detectedFaces;
            // Either list is null when its detector is off. If both are null, an exception is
            // thrown. If one is null, the other list is returned as is. If both are present, they
            // are merged below.
            if (noContourFaces == null && contourFaces == null) {
                throw new MlKitException("No detector is enabled", 13);
            } else if (noContourFaces == null) {
                detectedFaces = Preconditions.checkNotNull(contourFaces);
            } else if (contourFaces != null) {
                // Every non-contour face is added once per contour face, but the set keeps each
                // face object only once. As a result, the returned list has no guaranteed order.
                HashSet<Face> faces = new HashSet<>();
                for (Face contourFace : contourFaces) {
                    boolean isIntersected = false;
                    for (Face noContourFace : noContourFaces) {
                        if (contourFace.getBoundingBox() != null && noContourFace.getBoundingBox() != null) {
                            Rect rect1 = contourFace.getBoundingBox();
                            Rect rect2 = noContourFace.getBoundingBox();
                            if (Rect.intersects(rect1, rect2)) {
                                // Overlap is intersection over union, with each area computed in
                                // int before it is widened. Example: boxes (0,0,10,10) and
                                // (2,0,12,10) give an intersection of 8*10=80 and a union of
                                // 100+100-80=120. The ratio, about 0.67, is above 0.6, so the
                                // non-contour face takes the contour face's contours.
                                double intersectArea = (Math.min(rect1.right, rect2.right) - Math.max(rect1.left, rect2.left)) * (Math.min(rect1.bottom, rect2.bottom) - Math.max(rect1.top, rect2.top));
                                double unionArea = (double) ((rect1.right - rect1.left) * (rect1.bottom - rect1.top)) + (rect2.right - rect2.left) * (rect2.bottom - rect2.top) - intersectArea;
                                // When several contour faces pass the test for the same
                                // non-contour face, setContours overwrites each time, so the last
                                // match wins.
                                if (intersectArea / unionArea > 0.6D) {
                                    noContourFace.setContours(contourFace.getContours());
                                    isIntersected = true;
                                }
                            }
                        }
                        faces.add(noContourFace);
                    }
                    // A contour face that matched no box is kept as its own result.
                    if (!isIntersected) {
                        faces.add(contourFace);
                    }
                }
                detectedFaces = new ArrayList<>(faces);
            } else {
                detectedFaces = Preconditions.checkNotNull(noContourFaces);
            }
            ErrorCode errorCode = ErrorCode.NO_ERROR;
            // The counts are the list sizes before merging, with 0 for a disabled detector.
            int candidateCount = contourFaces == null ? 0 : contourFaces.size();
            int detectedCount = noContourFaces == null ? 0 : noContourFaces.size();
            logMetrics(errorCode, startTimeMillis, inputImage, candidateCount, detectedCount);
            // The flag is cleared only after logMetrics returns, so the aggregated entry of the
            // first success carries the flag as true.
            isFirstRun.set(false);
            return detectedFaces;
        } catch (MlKitException e) {
            // Engine error code 14 is logged as MODEL_NOT_DOWNLOADED. Every other failure,
            // including the no-detector exception thrown above, is logged as UNKNOWN_ERROR. Both
            // counts are logged as zero and the original exception is rethrown.
            ErrorCode errorCode = e.getErrorCode() == 14 ? ErrorCode.MODEL_NOT_DOWNLOADED : 
                ErrorCode.UNKNOWN_ERROR;
            logMetrics(errorCode, startTimeMillis, inputImage, 0, 0);
            throw e;
        }

    }

    @Override
    public final synchronized void load() throws MlKitException {
        // Stores the engine's report of whether loading succeeded. Later log records copy this
        // flag.
        isLoaded = modelManager.load();
    }

    @Override
    public final synchronized void onRelease() {
        modelManager.release();
        // Resetting the static flag makes the next successful detection on any instance log as a
        // first run again.
        isFirstRun.set(true);
    }

    /**
     * Builds the aggregated record requested through DetectorCallback from the current isLoaded
     * flag plus the given options, count and mask options. This method is not synchronized, so it
     * reads isLoaded without holding the instance lock.
     */
    public final FrameData createLogTask(InferenceOptions options, int detectedCount, MaskOptions maskOptions) {
        ModelRequestBuilder builder = new ModelRequestBuilder();
        builder.setResumeEnabled(isLoaded);
        CallbackBuilder callbackBuilder = new CallbackBuilder();
        callbackBuilder.setCount(detectedCount);
        callbackBuilder.setOptions(options);
        callbackBuilder.setMask(maskOptions);
        builder.setCallback(callbackBuilder.build());
        FrameData result = FrameData.of(builder);
        return result;
    }
}
