/*
 * Holds one call's latency, outcome code and image so the metrics logger can build the detection
 * event only when needed, through getEvent, which hands all three to
 * TextRecognizerTask.buildDetectionEvent.
 */
package com.google.mlkit.vision.text.internal;

import app.inference.logging.DeviceInfo;
import app.inference.logging.EventSupplier;
import app.inference.logging.LogMessageBuilder;

import mlkit.vision.common.InputImage;

/** The text task's detection event for one call, built only when the logger lets it through. */
final class TextDetectionEvent implements EventSupplier {
    private final long latency;
    private final DeviceInfo errorCode;
    private final InputImage inputImage;

    TextDetectionEvent(long latency, DeviceInfo errorCode, InputImage inputImage) {
        this.latency = latency;
        this.errorCode = errorCode;
        this.inputImage = inputImage;
    }

    @Override
    public LogMessageBuilder getEvent() {
        // firstRun is read when this runs, not when the object was made, so a late build sees the
        // flag's value at that later time.
        return TextRecognizerTask.buildDetectionEvent(latency, errorCode, inputImage);
    }
}
