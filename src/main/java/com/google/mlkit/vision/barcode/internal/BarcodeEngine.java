/*
 * Common contract of the two barcode back ends below: each loads its remote detector on the first
 * isModelLoaded call, runs detect through it, and drops it on release.
 */
package com.google.mlkit.vision.barcode.internal;

import mlkit.common.internal.MlKitException;

import java.util.List;

/**
 * Engine contract: isModelLoaded and detect may throw MlKitException, and release frees the engine.
 */
interface BarcodeEngine {
  boolean isModelLoaded() throws MlKitException;

  List<mlkit.vision.barcode.BarcodeResult> detect(mlkit.vision.common.InputImage inputImage) throws MlKitException;

  void release();
}
