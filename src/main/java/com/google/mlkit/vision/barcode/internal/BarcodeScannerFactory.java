/*
 * Builds barcode clients from options by pairing the detector that BarcodeDetectorFactory returns
 * for those options with an executor from ExecutorResolver.
 */
package com.google.mlkit.vision.barcode.internal;

import mlkit.common.internal.task.ExecutorResolver;
import mlkit.vision.barcode.BarcodeScanner;
import mlkit.vision.barcode.BarcodeScannerOptions;

/**
 * The barcode client factory that BarcodeScanning.getClient looks up: each client runs on the
 * options' executor (or ML Kit's) and shares the detector kept for equal options.
 */
public class BarcodeScannerFactory {
    private final BarcodeDetectorFactory detectors;
    private final ExecutorResolver executors;

    BarcodeScannerFactory(BarcodeDetectorFactory detectors, ExecutorResolver executors) {
        this.detectors = detectors;
        this.executors = executors;
    }

    public final BarcodeScanner newScanner(BarcodeScannerOptions options) {
        // Every call makes a new client, but equal options get the detector the factory keeps for
        // them. A null options executor makes getExecutorOrDefault supply the default.
        return new BarcodeScannerImpl(detectors.get(options), executors.getExecutorOrDefault(options.getExecutor()));
    }
}
