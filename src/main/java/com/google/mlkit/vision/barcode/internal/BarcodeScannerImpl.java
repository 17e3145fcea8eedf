/*
 * Thin barcode client. Its constructor passes the shared detector and executor to
 * MobileVisionBase, and process forwards straight to processBase.
 */
package com.google.mlkit.vision.barcode.internal;

import app.tasks.core.Task;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.List;
import java.util.concurrent.Executor;

import mlkit.vision.barcode.BarcodeResult;
import mlkit.vision.barcode.BarcodeScanner;
import mlkit.vision.common.InputImage;

/** A barcode client: hands each image to the shared detector. */
final class BarcodeScannerImpl extends MobileVisionBase<List<BarcodeResult>> implements BarcodeScanner {
    BarcodeScannerImpl(BarcodeDetectorTask detector, Executor executor) {
        // The base constructor acquires the detector and queues a first task on this executor, so
        // building a client already starts work.
        super(detector, executor);
    }

    @Override
    public Task<List<BarcodeResult>> process(InputImage inputImage) {
        return processBase(inputImage);
    }
}
