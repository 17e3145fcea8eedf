/*
 * Runs text recognition for one options value and logs every call. The constructor picks the
 * engine once: ModuleTextEngine when Play services is at version 204700000 or above, or when
 * options.isEnabled() is true, and LegacyTextEngine otherwise. process times engine.recognize on
 * the monotonic clock; on success or on MlKitException, logDetection sends a per-call event, an
 * aggregated timing bucket and a latency record. load, process and onRelease are synchronized on
 * the instance, and the static firstRun flag links the logging of all instances.
 */
package com.google.mlkit.vision.text.internal;

import app.inference.logging.ModelLoader;
import app.inference.logging.VisionEventLogger;
import app.inference.logging.LogMessageBuilder;
import app.inference.logging.DetectorBuilder;
import app.inference.logging.PayloadHolder;
import app.inference.logging.OptionsBuilder;
import app.inference.logging.Result;
import app.inference.logging.FrameMetadataBuilder;
import app.inference.logging.MessageFactory;
import app.inference.logging.SessionBuilder;
import app.inference.logging.MetadataRecord;
import app.inference.logging.DeviceInfo;
import app.inference.logging.ClientInfo;
import app.inference.logging.OptionsBuilder2;
import mlkit.common.internal.MlKitException;

import android.content.Context;
import android.os.SystemClock;

public final class TextRecognizerTask extends mlkit.common.internal.task.Processor<vision.face.detector.FaceDetectionResult, mlkit.vision.common.InputImage> {

  /**
   * Shared by every instance: true until a detection succeeds, set back to true by onRelease(), and
   * recorded in every log record.
   */
  static boolean firstRun = true;
  /**
   * Fixed at construction; every load, recognize and release goes to this engine.
   */
  private final TextEngine engine;
  /**
   * Gets both the per-call event and the aggregated timings.
   */
  private final ModelLoader metricsLogger;

  /**
   * Passed as the first argument of every logLatency call.
   */
  private final int detectorMode;

  private final VisionEventLogger visionEventLogger;

  /**
   * Supplies each image's format code and size for the detection event.
   */
  static final com.google.mlkit.vision.common.internal.ImageFacts IMAGE_UTILS = com.google.mlkit.vision.common.internal.ImageFacts.getInstance();

  public TextRecognizerTask(mlkit.common.internal.task.MlKitContext mlKitContext, vision.face.detector.DetectorOptions detectorOptions) {
    ModelLoader mlKitMetricLogger =
        MessageFactory.getInstanceForName(detectorOptions.getName());
    Context context = mlKitContext.getApplicationContext();

    // Pick the detector implementation based on the installed Google Play services version
    TextEngine mlKitDetector;
    // Only ModuleTextEngine receives the options; the LegacyTextEngine fallback is built from the context alone.
    if (com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().getApkVersion(context) >= 204700000 || detectorOptions.isEnabled()) {
      // Reached at version 204700000 or above, or when isEnabled() is true; version 204600000 with
      // isEnabled() false takes the else branch.
      mlKitDetector = new ModuleTextEngine(context, detectorOptions);
    } else {
      mlKitDetector = new LegacyTextEngine(context);
    }

    int detectorMode = detectorOptions.getMode();

    this.metricsLogger = mlKitMetricLogger;
    this.engine = mlKitDetector;
    // Taken from the shared TextTaskFactory instance, not from the mlKitContext argument.
    this.visionEventLogger = VisionEventLogger.create(mlkit.common.internal.task.MlKitContext.getInstance().getApplicationContext());
    this.detectorMode = detectorMode;
  }

  @Override
  public final synchronized void onRelease() {
    // Reset before release, so the first success after a release logs true again; the flag is
    // static, so other live tasks see the reset too.
    firstRun = true;
    this.engine.release();
  }

  /**
   * Static so TextDetectionEvent can call it without a task instance.
   */
  static LogMessageBuilder buildDetectionEvent(long latency, DeviceInfo errorCode, mlkit.vision.common.InputImage inputImage) {
    DetectorBuilder infoBuilder = new DetectorBuilder();
    FrameMetadataBuilder statsBuilder = new FrameMetadataBuilder();
    // The latency, in milliseconds from elapsedRealtime, goes into setTimestampMicros.
    statsBuilder.setTimestampMicros(latency);
    statsBuilder.setSource(errorCode);
    statsBuilder.setClassification(firstRun);
    // Tracking and prominent-face flags are always TRUE in this event.
    Boolean enabled = Boolean.TRUE;
    statsBuilder.setTracking(enabled);
    statsBuilder.setProminentFaceOnly(enabled);
    infoBuilder.setOptions(statsBuilder.build());
    com.google.mlkit.vision.common.internal.ImageFacts imageUtils = IMAGE_UTILS;
    int imageFormat = imageUtils.getFormat(inputImage);
    // The size from getSize is logged through setLimit.
    int imageSize = imageUtils.getSize(inputImage);
    OptionsBuilder imageInfoBuilder = new OptionsBuilder();
    // Map the image format constant to its logged counterpart
    Result format;
    // Cases are android.graphics.ImageFormat values, plus -1 for bitmaps; any other format is
    // logged as UNKNOWN_FORMAT rather than failing.
    switch (imageFormat) {
      case -1:
        format = Result.BITMAP;
        break;
      case 35:
        format = Result.YUV_420_888;
        break;
      case 842094169:
        format = Result.YV12;
        break;
      case 16:
        format = Result.NV16;
        break;
      case 17:
        format = Result.NV21;
        break;
      default:
        format = Result.UNKNOWN_FORMAT;
        break;
    }
    imageInfoBuilder.setConfig(format);
    imageInfoBuilder.setLimit(imageSize);
    infoBuilder.setDetectorOptions(imageInfoBuilder.build());
    PayloadHolder info = infoBuilder.build();
    OptionsBuilder2 eventBuilder = new OptionsBuilder2();
    eventBuilder.setEnabled(Boolean.FALSE);
    // The detection payload goes in through setDetector, with the same FALSE flag as the
    // aggregated event.
    eventBuilder.setDetector(info);
    return LogMessageBuilder.create(eventBuilder);
  }

  private final void logDetection(DeviceInfo errorCode, long startTime, mlkit.vision.common.InputImage inputImage) {
    // The monotonic clock keeps wall-clock changes from skewing the latency.
    long elapsedRealtime = SystemClock.elapsedRealtime() - startTime;
    // Passed to the logger unbuilt; the event is made only if the logger calls getEvent.
    TextDetectionEvent objectMetricData = new TextDetectionEvent(elapsedRealtime, errorCode, inputImage);
    ModelLoader mlKitMetricLogger = this.metricsLogger;
    mlKitMetricLogger.logEvent(objectMetricData, ClientInfo.ON_DEVICE_TEXT_DETECT);
    // The aggregation key is the outcome plus firstRun, so first and later calls land in separate
    // buckets, as do successes and each error kind.
    SessionBuilder builder = new SessionBuilder();
    builder.setSource(errorCode);
    builder.setEnabled(firstRun);
    MetadataRecord record = builder.build();
    TextAggregatedEventFactory eventMetric = TextAggregatedEventFactory.INSTANCE;
    ModelLoader metricsLogger = this.metricsLogger;
    // The logger gathers latencies under the key; TextAggregatedEventFactory turns a key, its call
    // count and its latency stats into the event.
    metricsLogger.logTimings(record, elapsedRealtime, ClientInfo.AGGREGATED_ON_DEVICE_TEXT_DETECTION, eventMetric);
    // Start time on the wall clock is now minus the latency: 40 ms measured at 1,000,040 gives
    // 1,000,000.
    final long millis = System.currentTimeMillis();
    final VisionEventLogger visionEventLogger = this.visionEventLogger;
    final int tfModelType = this.detectorMode;
    // errorCode.getNumber() gives the numeric outcome, and the end time is the current wall-clock
    // time.
    visionEventLogger.logLatency(tfModelType, errorCode.getNumber(), millis - elapsedRealtime, millis);

  }

  /**
   * Synchronized with onRelease() and load() on this instance, so detection never overlaps them.
   */
  @Override
  public final synchronized vision.face.detector.FaceDetectionResult process(mlkit.vision.common.InputImage inputImage) throws MlKitException {
    vision.face.detector.FaceDetectionResult result;
    // Taken before recognize, so the logged latency includes any load that the engine does on
    // demand.
    long elapsedRealtime = SystemClock.elapsedRealtime();
    try {
      result = this.engine.recognize(inputImage);
      logDetection(DeviceInfo.NO_ERROR, elapsedRealtime, inputImage);
      // Cleared only after logging, so the first successful call still records true; a failed call
      // leaves the flag as it was.
      firstRun = false;
    } catch (MlKitException e) {
      // Code 14 is logged as MODEL_NOT_DOWNLOADED and any other code as UNKNOWN_ERROR, then the
      // exception is rethrown. Other exception types skip logging.
      logDetection(e.getErrorCode() == 14 ? DeviceInfo.MODEL_NOT_DOWNLOADED : DeviceInfo.UNKNOWN_ERROR, elapsedRealtime, inputImage);
      // The original exception is rethrown, so the caller still sees its error code.
      throw e;
    }
    return result;
  }

  @Override
  public final synchronized void load() throws MlKitException {
    // Lets a caller bind the engine before the first image; otherwise process loads it on its
    // first call.
    this.engine.load();
  }
}
