/*
 * Runs barcode detection through a BarcodeEngine and logs every attempt. process validates the
 * image and calls the engine, and on both success and MlKitException it calls reportMetrics.
 * reportMetrics queues a detailed event, records aggregated timings through the shared
 * MetricsLogger and writes a throttled event. load refreshes modelAvailable from the engine, and
 * onRelease releases the engine and resets the static firstDetection flag. buildLogTask builds an
 * aggregated entry from common data, a count and long values, and a BarcodeLogEventFactory holding
 * this task is handed to the aggregated logger.
 */
package com.google.mlkit.vision.barcode.internal;

import app.barcode.aidl.DetectorOptionsBuilder;
import app.barcode.aidl.ResultBuilder;
import app.barcode.aidl.MetricsLogger;
import app.barcode.aidl.ThrottledEventLogger;
import app.barcode.aidl.LogEncoder;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0o0.o00;
import app.barcode.aidl.CommonLogDataBuilder;
import app.barcode.aidl.ConfigBuilder2;
import app.barcode.aidl.CommonLogData;
import app.barcode.aidl.EncodingType;
import app.barcode.aidl.LongValues;
import app.barcode.aidl.ResultBuilder2;
import app.barcode.aidl.ModelKind;
import app.barcode.aidl.DetectorSettings;
import app.barcode.aidl.DescriptorBuilder;
import mlkit.common.internal.MlKitException;
import mlkit.vision.barcode.BarcodeScannerOptions;

import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;

import java.util.List;

/**
 * Barcode detector that delegates to an engine and logs metrics for every call, whether it
 * succeeds or fails.
 */
public final class BarcodeDetectorTask extends mlkit.common.internal.task.Processor<List<mlkit.vision.barcode.BarcodeResult>, mlkit.vision.common.InputImage> {

    /**
     * Checks each input image at the start of process, before the engine is called.
     */
    private final com.google.mlkit.vision.common.internal.InputImageValidator frameCreator = new com.google.mlkit.vision.common.internal.InputImageValidator();
    /**
     * Created from the application context in the constructor, and it receives one throttled event
     * per reported call.
     */
    private final ThrottledEventLogger metricLogger;
    private final BarcodeScannerOptions options;
    private final BarcodeEngine engine;
    /**
     * Supplied by the factory, which also gives it to the engine. Both the queued per-call event
     * and the aggregated timings go through it.
     */
    private final MetricsLogger taskExecutor;
    /**
     * The queued log lambda reads this field when it runs, not when it is queued.
     */
    private boolean modelAvailable;
    /**
     * Static, so it is shared by every instance. It clears only after a successful detection and
     * is set again by any release.
     */
    static boolean firstDetection = true;
    /**
     * Shared helper whose getSize provides the image size that is logged as the descriptor tag.
     */
    private static final com.google.mlkit.vision.common.internal.ImageFacts commonLogger = com.google.mlkit.vision.common.internal.ImageFacts.getInstance();

    /**
     * A null context or null options throws at once. The engine and the logger are stored without
     * a check.
     */
    public BarcodeDetectorTask(mlkit.common.internal.task.MlKitContext mlKitContext, BarcodeScannerOptions barcodeScannerOptions, final BarcodeEngine engine, MetricsLogger metricsLogger) {

        Preconditions.checkNotNull(mlKitContext, "MlKitContext can not be null");
        Preconditions.checkNotNull(barcodeScannerOptions, "BarcodeScannerOptions can not be null");
        this.options = barcodeScannerOptions;
        this.engine = engine;
        taskExecutor = metricsLogger;
        // Only the application context is used, and only to create the throttled logger.
        metricLogger = ThrottledEventLogger.create(mlKitContext.getApplicationContext());
    }

    /**
     * A null list, as on failure, logs empty format and value-type sets.
     */
    private final void reportMetrics(final ModelKind errorCode, final long startTimeMillis, final mlkit.vision.common.InputImage inputImage, final List<mlkit.vision.barcode.BarcodeResult> list) {
        // Two collections are filled per result through OooO0o0, one with logged formats and one
        // with logged value types. OooO0oO turns each into the value attached to both log entries.
        final o00 barcodeFormats = new o00<>();
        final o00 barcodeValueTypes = new o00<>();

        // One format and one value type are added per barcode, in list order, so an empty list
        // logs empty collections as well.
        if (list != null) {
            for (final mlkit.vision.barcode.BarcodeResult barcodeResult : list) {
                barcodeFormats.OooO0o0(BarcodeLogValues.formatOf(barcodeResult.getFormat()));
                barcodeValueTypes.OooO0o0(BarcodeLogValues.valueTypeOf(barcodeResult.getValueType()));
            }
        }
        // Latency is measured before the log task is queued, so executor delay is not counted.
        final long n = SystemClock.elapsedRealtime() - startTimeMillis;
        taskExecutor.logEvent(() -> {
            final ResultBuilder resultBuilder = new ResultBuilder();
            final ResultBuilder2 resultBuilder2 = new ResultBuilder2();
            // The latency n computed above is stored here, together with the error code.
            resultBuilder2.setId(n);
            resultBuilder2.setModel(errorCode);
            resultBuilder2.setFlagA(firstDetection);
            final Boolean value = Boolean.TRUE;
            resultBuilder2.setFlagB(value);
            resultBuilder2.setFlagC(value);
            resultBuilder.setCredentials(resultBuilder2.build());
            // The options are turned into their logged form the same way here and in the
            // aggregated entry below.
            resultBuilder.setListener(BarcodeLogValues.scanRequestOf(options));
            resultBuilder.setPrimarySource(barcodeFormats.OooO0oO());
            resultBuilder.setFallbackSource(barcodeValueTypes.OooO0oO());
            // The format and size are read from the image when the task runs, not when it is
            // queued.
            final int format = inputImage.getFormat();
            final int imageSize = commonLogger.getSize(inputImage);
            final DescriptorBuilder descriptorBuilder = new DescriptorBuilder();
            // Map the image format code to its logging value.
            EncodingType format2;
            // -1 is logged as BITMAP. 35, 842094169, 16 and 17 map as shown, and any other code is
            // UNKNOWN_FORMAT.
            if (format != -1) {
                if (format != 35) {
                    if (format == 842094169) {
                        format2 = EncodingType.YV12;
                    }
                    else if (format != 16) {
                        if (format != 17) {
                            format2 = EncodingType.UNKNOWN_FORMAT;
                        }
                        else {
                            format2 = EncodingType.NV21;
                        }
                    }
                    else {
                        format2 = EncodingType.NV16;
                    }
                }
                else {
                    format2 = EncodingType.YUV_420_888;
                }
            }
            else {
                format2 = EncodingType.BITMAP;
            }
            descriptorBuilder.withEncoding(format2);
            descriptorBuilder.withTag(imageSize);
            resultBuilder.setEventSink(descriptorBuilder.build());
            final DetectorOptionsBuilder detectorOptionsBuilder = new DetectorOptionsBuilder();
            // The tracking flag carries modelAvailable, as buildLogTask does, so both entries
            // report the same model state unless load runs in between.
            detectorOptionsBuilder.setEnableTracking(modelAvailable);
            detectorOptionsBuilder.setResolution(resultBuilder.build());
            return LogEncoder.forSource(detectorOptionsBuilder);
        }
                , DetectorSettings.ON_DEVICE_BARCODE_DETECT);
        // Aggregated entry: it carries the same error code, first-detection flag, options, formats
        // and value types as the event above, and is passed with the same latency n.
        final CommonLogDataBuilder commonLogDataBuilder = new CommonLogDataBuilder();
        commonLogDataBuilder.source(errorCode);
        commonLogDataBuilder.enabled(firstDetection);
        commonLogDataBuilder.scanRequest(BarcodeLogValues.scanRequestOf(options));
        commonLogDataBuilder.durationStats(barcodeFormats.OooO0oO());
        commonLogDataBuilder.countStats(barcodeValueTypes.OooO0oO());
        // The aggregated record takes the latency n and the aggregated detection type, and the
        // factory it receives holds this task.
        taskExecutor.logTimings(commonLogDataBuilder.build(), n, DetectorSettings.AGGREGATED_ON_DEVICE_BARCODE_DETECTION, new BarcodeLogEventFactory(this));
        // Read once, so the end time and the derived start time are exactly n apart.
        final long currentTimeMillis = System.currentTimeMillis();
        // The event id depends on the model flag last read in load. The start time is derived
        // from wall time: with n = 40 ms, start = now - 40.
        metricLogger.logThrottled(!modelAvailable ? 24301 : 24302, errorCode.getNumber(), currentTimeMillis - n, currentTimeMillis);
    }


    /**
     * Synchronized per instance, so calls on one detector run in order. firstDetection is still
     * shared across instances.
     */
    @Override
    public final synchronized List<mlkit.vision.barcode.BarcodeResult> process(final mlkit.vision.common.InputImage inputImage) throws MlKitException {
        // The start time is taken before frame creation, so that step counts toward latency. If
        // frame creation throws, no metrics are reported.
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        frameCreator.validate(inputImage);
        // Only MlKitException is caught below. Any other exception from the engine propagates
        // without metrics and without clearing firstDetection.
        try {
            List<mlkit.vision.barcode.BarcodeResult> list = engine.detect(inputImage);
            // Metrics are reported before the flag clears, so the aggregated entry of the first
            // success is still flagged as first.
            this.reportMetrics(ModelKind.NO_ERROR, elapsedRealtime, inputImage, list);
            // Cleared only after success, so a failed first call leaves the next call flagged as
            // first.
            firstDetection = false;
            return list;
        }
        catch (MlKitException ex) {
            // Error code 14 is reported as MODEL_NOT_DOWNLOADED and every other code as
            // UNKNOWN_ERROR. The original exception is then rethrown unchanged.
            this.reportMetrics((ex.getErrorCode() == 14) ? ModelKind.MODEL_NOT_DOWNLOADED : ModelKind.UNKNOWN_ERROR, elapsedRealtime, inputImage, null);
            throw ex;
        }

    }

    @Override
    public final synchronized void load() throws MlKitException {
        // Refreshes the flag that reportMetrics and buildLogTask read. Until this runs, it stays
        // false.
        this.modelAvailable = this.engine.isModelLoaded();
    }

    @Override
    public final synchronized void onRelease() {
        // Resets the static flag for all instances after the engine is released.
        this.engine.release();
        // Set only after release returns, so a release that throws leaves the flag as it was.
        BarcodeDetectorTask.firstDetection = true;
    }

    /**
     * Builds an aggregated log entry tagged with the current model availability.
     */
    public final LogEncoder buildLogTask(final CommonLogData commonLogData, final int n, final LongValues longValues) {
        // modelAvailable is read at call time, so an entry built after load reflects the latest
        // engine check.
        final DetectorOptionsBuilder detectorOptionsBuilder = new DetectorOptionsBuilder();
        detectorOptionsBuilder.setEnableTracking(modelAvailable);
        final ConfigBuilder2 configBuilder2 = new ConfigBuilder2();
        // The count n is stored as the config tag, next to the given common data and values.
        configBuilder2.tag(n);
        configBuilder2.commonLogData(commonLogData);
        configBuilder2.values(longValues);
        detectorOptionsBuilder.setBitmapOptions(configBuilder2.build());
        return LogEncoder.forSource(detectorOptionsBuilder);
    }
}
