package com.google.mlkit.vision.text.internal;

import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0oo.df;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0oo.ff;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0oo.gf;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0oo.he;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0oo.ie;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0oo.kc;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0oo.lc;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0oo.pc;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0oo.pf;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0oo.q7;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0oo.r7;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0oo.wc;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0oo.xc;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0oo.zc;
import OooO0o0.OooO0o0.OooO0Oo.OooO00o.o000000;

import android.content.Context;
import android.os.SystemClock;

public final class o000oOoO extends OooO0o0.OooO0o0.OooO0Oo.OooO00o.o000000o.OooOOO<OooO0o0.OooO0o0.OooO0Oo.OooO0O0.OooO0Oo.OooOOO0, OooO0o0.OooO0o0.OooO0Oo.OooO0O0.OooO0O0.OooO00o_2> {

  /**
   * Shared by every instance: true until a detection succeeds, set back to true by OooO0Oo(), and
   * recorded in every log record.
   */
  static boolean OooO0Oo = true;
  private final OooOOOO OooO0o;
  private final df OooO0oO;

  private final int OooO;

  private final ff OooO0oo;

  static final com.google.mlkit.vision.common.internal.OooO0o_2 OooO0o0_3 = com.google.mlkit.vision.common.internal.OooO0o_2.OooO0O0();

  public o000oOoO(OooO0o0.OooO0o0.OooO0Oo.OooO00o.o000000o.OooOo mlKitContext, OooO0o0.OooO0o0.OooO0Oo.OooO0O0.OooO0Oo.OooOo detectorOptions) {
    df mlKitMetricLogger =
        pf.OooO0O0(detectorOptions.OooO00o());
    Context context = mlKitContext.OooO0O0();

    // Pick the detector implementation based on the installed Google Play services version
    OooOOOO mlKitDetector;
    // Only OooO0O0_2 receives the options; the OooO0OO_2 fallback is built from the context alone.
    if (com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().getApkVersion(context) >= 204700000 || detectorOptions.OooO0Oo()) {
      mlKitDetector = new OooO0O0_2(context, detectorOptions);
    } else {
      mlKitDetector = new OooO0OO_2(context);
    }

    int detectorMode = detectorOptions.OooO0o0();

    this.OooO0oO = mlKitMetricLogger;
    this.OooO0o = mlKitDetector;
    // Taken from the shared OooOo instance, not from the mlKitContext argument.
    this.OooO0oo = ff.OooO00o(OooO0o0.OooO0o0.OooO0Oo.OooO00o.o000000o.OooOo.OooO0OO().OooO0O0());
    this.OooO = detectorMode;
  }

  @Override
  public final synchronized void OooO0Oo() {
    OooO0Oo = true;
    this.OooO0o.OooO0O0();
  }

  static gf access$1300(long latency, wc errorCode, OooO0o0.OooO0o0.OooO0Oo.OooO0O0.OooO0O0.OooO00o_2 inputImage) {
    he infoBuilder = new he();
    pc statsBuilder = new pc();
    statsBuilder.OooO0OO(latency);
    statsBuilder.OooO0Oo(errorCode);
    statsBuilder.OooO0o0(OooO0Oo);
    Boolean enabled = Boolean.TRUE;
    statsBuilder.OooO00o(enabled);
    statsBuilder.OooO0O0(enabled);
    infoBuilder.OooO0Oo(statsBuilder.OooO0o());
    com.google.mlkit.vision.common.internal.OooO0o_2 imageUtils = OooO0o0_3;
    int imageFormat = imageUtils.OooO0OO(inputImage);
    int imageSize = imageUtils.OooO0Oo(inputImage);
    kc imageInfoBuilder = new kc();
    // Map the image format constant to its logged counterpart
    lc format;
    // Cases are android.graphics.ImageFormat values, plus -1 for bitmaps; any other format is
    // logged as UNKNOWN_FORMAT rather than failing.
    switch (imageFormat) {
      case -1:
        format = lc.BITMAP;
        break;
      case 35:
        format = lc.YUV_420_888;
        break;
      case 842094169:
        format = lc.YV12;
        break;
      case 16:
        format = lc.NV16;
        break;
      case 17:
        format = lc.NV21;
        break;
      default:
        format = lc.UNKNOWN_FORMAT;
        break;
    }
    imageInfoBuilder.OooO00o(format);
    imageInfoBuilder.OooO0O0(imageSize);
    infoBuilder.OooO0OO(imageInfoBuilder.OooO0Oo());
    ie info = infoBuilder.OooO0o0();
    zc eventBuilder = new zc();
    eventBuilder.OooO0o0(Boolean.FALSE);
    eventBuilder.OooO0o(info);
    return gf.OooO0Oo(eventBuilder);
  }

  private final void OooOO0O(wc errorCode, long startTime, OooO0o0.OooO0o0.OooO0Oo.OooO0O0.OooO0O0.OooO00o_2 inputImage) {
    // The monotonic clock keeps wall-clock changes from skewing the latency.
    long elapsedRealtime = SystemClock.elapsedRealtime() - startTime;
    Oooo0 objectMetricData = new Oooo0(elapsedRealtime, errorCode, inputImage);
    df mlKitMetricLogger = this.OooO0oO;
    mlKitMetricLogger.OooO0o0(objectMetricData, xc.ON_DEVICE_TEXT_DETECT);
    q7 builder = new q7();
    builder.OooO00o(errorCode);
    builder.OooO0O0(OooO0Oo);
    r7 record = builder.OooO0OO();
    Oooo000 eventMetric = Oooo000.OooO00o;
    df metricsLogger = this.OooO0oO;
    metricsLogger.OooO0o(record, elapsedRealtime, xc.AGGREGATED_ON_DEVICE_TEXT_DETECTION, eventMetric);
    // Start time on the wall clock is now minus the latency: 40 ms measured at 1,000,040 gives
    // 1,000,000.
    final long millis = System.currentTimeMillis();
    final ff visionEventLogger = this.OooO0oo;
    final int tfModelType = this.OooO;
    visionEventLogger.OooO0OO(tfModelType, errorCode.zza(), millis - elapsedRealtime, millis);

  }

  /**
   * Synchronized with OooO0Oo() and OooO0O0() on this instance, so detection never overlaps them.
   */
  @Override
  public final synchronized OooO0o0.OooO0o0.OooO0Oo.OooO0O0.OooO0Oo.OooOOO0 OooO0oo(OooO0o0.OooO0o0.OooO0Oo.OooO0O0.OooO0O0.OooO00o_2 inputImage) throws o000000 {
    OooO0o0.OooO0o0.OooO0Oo.OooO0O0.OooO0Oo.OooOOO0 result;
    long elapsedRealtime = SystemClock.elapsedRealtime();
    try {
      result = this.OooO0o.OooO00o(inputImage);
      OooOO0O(wc.NO_ERROR, elapsedRealtime, inputImage);
      // Cleared only after logging, so the first successful call still records true; a failed call
      // leaves the flag as it was.
      OooO0Oo = false;
    } catch (o000000 e) {
      // Code 14 is logged as MODEL_NOT_DOWNLOADED and any other code as UNKNOWN_ERROR, then the
      // exception is rethrown. Other exception types skip logging.
      OooOO0O(e.OooO00o() == 14 ? wc.MODEL_NOT_DOWNLOADED : wc.UNKNOWN_ERROR, elapsedRealtime, inputImage);
      throw e;
    }
    return result;
  }

  @Override
  public final synchronized void OooO0O0() throws o000000 {
    this.OooO0o.zzb();
  }
}
