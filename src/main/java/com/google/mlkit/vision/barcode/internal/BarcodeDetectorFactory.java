/*
 * Builds a BarcodeDetectorTask for the given scanner options. It looks up a metrics logger by
 * library name, chooses between the legacy engine and the module engine, and gives the same
 * options and logger to both the engine and the task.
 */
package com.google.mlkit.vision.barcode.internal;

import app.barcode.aidl.MetricsLogger;
import app.barcode.aidl.ScannerRegistry;
import mlkit.common.internal.task.ComponentFactory;
import mlkit.vision.barcode.BarcodeScannerOptions;

import android.content.Context;

/**
 * Creates barcode detectors that share this context.
 */
public final class BarcodeDetectorFactory extends ComponentFactory<BarcodeScannerOptions, BarcodeDetectorTask> {

  private final mlkit.common.internal.task.MlKitContext mlKitContext;
  public BarcodeDetectorFactory(mlkit.common.internal.task.MlKitContext context) {
    // Kept so that each new task gets this context, and so that the application context used for
    // engine selection comes from it.
    this.mlKitContext = context;
  }

  @Override
  protected final BarcodeDetectorTask create(BarcodeScannerOptions options) {
    // Copied to a final local, and the engine and the task receive the same options object.
    final BarcodeScannerOptions options1 = options;
    // The same Android context is used both for the engine check and by the engine itself.
    Context context = mlKitContext.getApplicationContext();
    // The legacy engine is used only when the module is not bundled and the installed APK version
    // is below 204500000. If either condition fails, the module engine is used. Example: the
    // module is not bundled and the version is 204400000, so legacy is chosen; the same version
    // with the module bundled gives the module engine.
    MetricsLogger taskExecutor =
        ScannerRegistry.getScannerByName(BarcodeLogValues.libraryName());
    // Choose the detection engine from the availability check and the installed services version.
    BarcodeEngine engine =
        !ModuleBarcodeEngine.isModuleBundled(context)
                && com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().getApkVersion(context) < 204500000
            ? new LegacyBarcodeEngine(context, options1, taskExecutor)
            : new ModuleBarcodeEngine(context, options1, taskExecutor);
    // The task executor is shared by the engine and the detector's metric logging.
    return new BarcodeDetectorTask(mlKitContext, options1, engine, taskExecutor);
  }
}
