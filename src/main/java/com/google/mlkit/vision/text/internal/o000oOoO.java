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

public final class o000oOoO extends mlkit.common.internal.task.Processor<vision.face.detector.FaceDetectionResult, mlkit.vision.common.InputImage> {

  /**
   * Shared by every instance: true until a detection succeeds, set back to true by onRelease(), and
   * recorded in every log record.
   */
  static boolean OooO0Oo = true;
  private final OooOOOO OooO0o;
  private final ModelLoader OooO0oO;

  private final int OooO;

  private final VisionEventLogger OooO0oo;

  static final com.google.mlkit.vision.common.internal.OooO0o_2 OooO0o0_3 = com.google.mlkit.vision.common.internal.OooO0o_2.OooO0O0();

  public o000oOoO(mlkit.common.internal.task.MlKitContext mlKitContext, vision.face.detector.DetectorOptions detectorOptions) {
    ModelLoader mlKitMetricLogger =
        MessageFactory.getInstanceForName(detectorOptions.getName());
    Context context = mlKitContext.getApplicationContext();

    // Pick the detector implementation based on the installed Google Play services version
    OooOOOO mlKitDetector;
    // Only OooO0O0_2 receives the options; the OooO0OO_2 fallback is built from the context alone.
    if (com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().getApkVersion(context) >= 204700000 || detectorOptions.isEnabled()) {
      mlKitDetector = new OooO0O0_2(context, detectorOptions);
    } else {
      mlKitDetector = new OooO0OO_2(context);
    }

    int detectorMode = detectorOptions.getMode();

    this.OooO0oO = mlKitMetricLogger;
    this.OooO0o = mlKitDetector;
    // Taken from the shared OooOo instance, not from the mlKitContext argument.
    this.OooO0oo = VisionEventLogger.create(mlkit.common.internal.task.MlKitContext.getInstance().getApplicationContext());
    this.OooO = detectorMode;
  }

  @Override
  public final synchronized void onRelease() {
    OooO0Oo = true;
    this.OooO0o.OooO0O0();
  }

  static LogMessageBuilder access$1300(long latency, DeviceInfo errorCode, mlkit.vision.common.InputImage inputImage) {
    DetectorBuilder infoBuilder = new DetectorBuilder();
    FrameMetadataBuilder statsBuilder = new FrameMetadataBuilder();
    statsBuilder.setTimestampMicros(latency);
    statsBuilder.setSource(errorCode);
    statsBuilder.setClassification(OooO0Oo);
    Boolean enabled = Boolean.TRUE;
    statsBuilder.setTracking(enabled);
    statsBuilder.setProminentFaceOnly(enabled);
    infoBuilder.setOptions(statsBuilder.build());
    com.google.mlkit.vision.common.internal.OooO0o_2 imageUtils = OooO0o0_3;
    int imageFormat = imageUtils.OooO0OO(inputImage);
    int imageSize = imageUtils.OooO0Oo(inputImage);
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
    eventBuilder.setDetector(info);
    return LogMessageBuilder.create(eventBuilder);
  }

  private final void OooOO0O(DeviceInfo errorCode, long startTime, mlkit.vision.common.InputImage inputImage) {
    // The monotonic clock keeps wall-clock changes from skewing the latency.
    long elapsedRealtime = SystemClock.elapsedRealtime() - startTime;
    Oooo0 objectMetricData = new Oooo0(elapsedRealtime, errorCode, inputImage);
    ModelLoader mlKitMetricLogger = this.OooO0oO;
    mlKitMetricLogger.logEvent(objectMetricData, ClientInfo.ON_DEVICE_TEXT_DETECT);
    SessionBuilder builder = new SessionBuilder();
    builder.setSource(errorCode);
    builder.setEnabled(OooO0Oo);
    MetadataRecord record = builder.build();
    Oooo000 eventMetric = Oooo000.OooO00o;
    ModelLoader metricsLogger = this.OooO0oO;
    metricsLogger.logTimings(record, elapsedRealtime, ClientInfo.AGGREGATED_ON_DEVICE_TEXT_DETECTION, eventMetric);
    // Start time on the wall clock is now minus the latency: 40 ms measured at 1,000,040 gives
    // 1,000,000.
    final long millis = System.currentTimeMillis();
    final VisionEventLogger visionEventLogger = this.OooO0oo;
    final int tfModelType = this.OooO;
    visionEventLogger.logLatency(tfModelType, errorCode.getNumber(), millis - elapsedRealtime, millis);

  }

  /**
   * Synchronized with onRelease() and load() on this instance, so detection never overlaps them.
   */
  @Override
  public final synchronized vision.face.detector.FaceDetectionResult process(mlkit.vision.common.InputImage inputImage) throws MlKitException {
    vision.face.detector.FaceDetectionResult result;
    long elapsedRealtime = SystemClock.elapsedRealtime();
    try {
      result = this.OooO0o.OooO00o(inputImage);
      OooOO0O(DeviceInfo.NO_ERROR, elapsedRealtime, inputImage);
      // Cleared only after logging, so the first successful call still records true; a failed call
      // leaves the flag as it was.
      OooO0Oo = false;
    } catch (MlKitException e) {
      // Code 14 is logged as MODEL_NOT_DOWNLOADED and any other code as UNKNOWN_ERROR, then the
      // exception is rethrown. Other exception types skip logging.
      OooOO0O(e.getErrorCode() == 14 ? DeviceInfo.MODEL_NOT_DOWNLOADED : DeviceInfo.UNKNOWN_ERROR, elapsedRealtime, inputImage);
      throw e;
    }
    return result;
  }

  @Override
  public final synchronized void load() throws MlKitException {
    this.OooO0o.zzb();
  }
}
