package com.google.mlkit.vision.barcode.internal;

import app.barcode.aidl.MetricsLogger;
import app.barcode.aidl.ScannerRegistry;
import mlkit.common.internal.task.ComponentFactory;
import mlkit.vision.barcode.BarcodeScannerOptions;

import android.content.Context;

/**
 * Creates barcode detectors that share this context.
 */
public final class OooOO0 extends ComponentFactory<BarcodeScannerOptions, OooOOO> {

  private final mlkit.common.internal.task.MlKitContext mlKitContext;
  public OooOO0(mlkit.common.internal.task.MlKitContext context) {
    this.mlKitContext = context;
  }

  @Override
  protected final OooOOO create(BarcodeScannerOptions options) {
    final BarcodeScannerOptions options1 = options;
    // The same Android context is used both for the engine check and by the engine itself.
    Context context = mlKitContext.getApplicationContext();
    MetricsLogger taskExecutor =
        ScannerRegistry.getScannerByName(OooO0O0_2.OooO0Oo());
    // Choose the detection engine from the availability check and the installed services version.
    OooOOOO engine =
        !Oooo000.OooO0OO(context)
                && com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().getApkVersion(context) < 204500000
            ? new o000oOoO(context, options1, taskExecutor)
            : new Oooo000(context, options1, taskExecutor);
    // The task executor is shared by the engine and the detector's metric logging.
    return new OooOOO(mlKitContext, options1, engine, taskExecutor);
  }
}
