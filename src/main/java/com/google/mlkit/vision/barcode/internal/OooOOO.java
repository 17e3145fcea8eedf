package com.google.mlkit.vision.barcode.internal;

import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0o0.O0000000;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0o0.i;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0o0.k1;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0o0.m1;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0o0.n1;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0o0.o00;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0o0.o0O000;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0o0.o0O0000O;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0o0.o0O000O;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0o0.oOO;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0o0.oOO0OO;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0o0.oOOO00o0;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0o0.oOo0o00;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0o0.oo000000;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0o0.ooooO0O0;
import OooO0o0.OooO0o0.OooO0Oo.OooO00o.o000000;
import OooO0o0.OooO0o0.OooO0Oo.OooO0O0.OooO00o.OooO0OO_2;

import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;

import java.util.List;

/**
 * Barcode detector that delegates to an engine and logs metrics for every call, whether it
 * succeeds or fails.
 */
public final class OooOOO extends OooO0o0.OooO0o0.OooO0Oo.OooO00o.o000000o.OooOOO<List<OooO0o0.OooO0o0.OooO0Oo.OooO0O0.OooO00o.OooO00o_2>, OooO0o0.OooO0o0.OooO0Oo.OooO0O0.OooO0O0.OooO00o_2> {

    private final com.google.mlkit.vision.common.internal.OooO00o_2 frameCreator = new com.google.mlkit.vision.common.internal.OooO00o_2();
    private final m1 metricLogger;
    private final OooO0OO_2 options;
    private final OooOOOO engine;
    private final k1 taskExecutor;
    private boolean modelAvailable;
    /**
     * Static, so it is shared by every instance. It clears only after a successful detection and
     * is set again by any release.
     */
    static boolean firstDetection = true;
    private static final com.google.mlkit.vision.common.internal.OooO0o_2 commonLogger = com.google.mlkit.vision.common.internal.OooO0o_2.OooO0O0();

    public OooOOO(OooO0o0.OooO0o0.OooO0Oo.OooO00o.o000000o.OooOo mlKitContext, OooO0OO_2 barcodeScannerOptions, final OooOOOO engine, k1 metricsLogger) {

        Preconditions.checkNotNull(mlKitContext, "MlKitContext can not be null");
        Preconditions.checkNotNull(barcodeScannerOptions, "BarcodeScannerOptions can not be null");
        this.options = barcodeScannerOptions;
        this.engine = engine;
        taskExecutor = metricsLogger;
        metricLogger = m1.OooO00o(mlKitContext.OooO0O0());
    }

    /**
     * A null list, as on failure, logs empty format and value-type sets.
     */
    private final void reportMetrics(final oOo0o00 errorCode, final long startTimeMillis, final OooO0o0.OooO0o0.OooO0Oo.OooO0O0.OooO0O0.OooO00o_2 inputImage, final List<OooO0o0.OooO0o0.OooO0Oo.OooO0O0.OooO00o.OooO00o_2> list) {
        final o00 barcodeFormats = new o00<>();
        final o00 barcodeValueTypes = new o00<>();

        if (list != null) {
            for (final OooO0o0.OooO0o0.OooO0Oo.OooO0O0.OooO00o.OooO00o_2 barcodeResult : list) {
                barcodeFormats.OooO0o0(OooO0O0_2.OooO00o(barcodeResult.OooO0OO()));
                barcodeValueTypes.OooO0o0(OooO0O0_2.OooO0O0(barcodeResult.OooO0o0()));
            }
        }
        // Latency is measured before the log task is queued, so executor delay is not counted.
        final long n = SystemClock.elapsedRealtime() - startTimeMillis;
        taskExecutor.OooO0O0(() -> {
            final i resultBuilder = new i();
            final oOOO00o0 resultBuilder2 = new oOOO00o0();
            resultBuilder2.OooO0OO(n);
            resultBuilder2.OooO0Oo(errorCode);
            resultBuilder2.OooO0o0(firstDetection);
            final Boolean value = Boolean.TRUE;
            resultBuilder2.OooO00o(value);
            resultBuilder2.OooO0O0(value);
            resultBuilder.OooO0oo(resultBuilder2.OooO0o());
            resultBuilder.OooO(OooO0O0_2.OooO0OO(options));
            resultBuilder.OooO0o0(barcodeFormats.OooO0oO());
            resultBuilder.OooO0o(barcodeValueTypes.OooO0oO());
            final int format = inputImage.OooO0o0();
            final int rotation = commonLogger.OooO0Oo(inputImage);
            final ooooO0O0 descriptorBuilder = new ooooO0O0();
            // Map the image format code to its logging value.
            oOO format2;
            // -1 is logged as BITMAP. 35, 842094169, 16 and 17 map as shown, and any other code is
            // UNKNOWN_FORMAT.
            if (format != -1) {
                if (format != 35) {
                    if (format == 842094169) {
                        format2 = oOO.YV12;
                    }
                    else if (format != 16) {
                        if (format != 17) {
                            format2 = oOO.UNKNOWN_FORMAT;
                        }
                        else {
                            format2 = oOO.NV21;
                        }
                    }
                    else {
                        format2 = oOO.NV16;
                    }
                }
                else {
                    format2 = oOO.YUV_420_888;
                }
            }
            else {
                format2 = oOO.BITMAP;
            }
            descriptorBuilder.OooO00o(format2);
            descriptorBuilder.OooO0O0(rotation);
            resultBuilder.OooO0oO(descriptorBuilder.OooO0Oo());
            final O0000000 detectorOptionsBuilder = new O0000000();
            detectorOptionsBuilder.OooO0o0(modelAvailable);
            detectorOptionsBuilder.OooO0o(resultBuilder.OooOO0());
            return n1.OooO0Oo(detectorOptionsBuilder);
        }
                , oo000000.ON_DEVICE_BARCODE_DETECT);
        final o0O000 commonLogDataBuilder = new o0O000();
        commonLogDataBuilder.OooO0o0(errorCode);
        commonLogDataBuilder.OooO0o(firstDetection);
        commonLogDataBuilder.OooO0oO(OooO0O0_2.OooO0OO(options));
        commonLogDataBuilder.OooO0OO(barcodeFormats.OooO0oO());
        commonLogDataBuilder.OooO0Oo(barcodeValueTypes.OooO0oO());
        taskExecutor.OooO0o(commonLogDataBuilder.OooO0oo(), n, oo000000.AGGREGATED_ON_DEVICE_BARCODE_DETECTION, new OooOO0O(this));
        final long currentTimeMillis = System.currentTimeMillis();
        // The event id depends on the model flag last read in OooO0O0. The start time is derived
        // from wall time: with n = 40 ms, start = now - 40.
        metricLogger.OooO0OO(modelAvailable != true ? 24301 : 24302, errorCode.zza(), currentTimeMillis - n, currentTimeMillis);
    }


    /**
     * Synchronized per instance, so calls on one detector run in order. firstDetection is still
     * shared across instances.
     */
    @Override
    public final synchronized List<OooO0o0.OooO0o0.OooO0Oo.OooO0O0.OooO00o.OooO00o_2> OooO0oo(final OooO0o0.OooO0o0.OooO0Oo.OooO0O0.OooO0O0.OooO00o_2 inputImage) throws o000000 {
        // The start time is taken before frame creation, so that step counts toward latency. If
        // frame creation throws, no metrics are reported.
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        frameCreator.OooO00o(inputImage);
        try {
            List<OooO0o0.OooO0o0.OooO0Oo.OooO0O0.OooO00o.OooO00o_2> list = engine.detect(inputImage);
            this.reportMetrics(oOo0o00.NO_ERROR, elapsedRealtime, inputImage, list);
            // Cleared only after success, so a failed first call leaves the next call flagged as
            // first.
            firstDetection = false;
            return list;
        }
        catch (o000000 ex) {
            // Error code 14 is reported as MODEL_NOT_DOWNLOADED and every other code as
            // UNKNOWN_ERROR. The original exception is then rethrown unchanged.
            this.reportMetrics((ex.OooO00o() == 14) ? oOo0o00.MODEL_NOT_DOWNLOADED : oOo0o00.UNKNOWN_ERROR, elapsedRealtime, inputImage, null);
            throw ex;
        }

    }

    @Override
    public final synchronized void OooO0O0() throws o000000 {
        // Refreshes the flag that reportMetrics and buildLogTask read. Until this runs, it stays
        // false.
        this.modelAvailable = this.engine.isModelLoaded();
    }

    @Override
    public final synchronized void OooO0Oo() {
        // Resets the static flag for all instances after the engine is released.
        this.engine.release();
        OooOOO.firstDetection = true;
    }

    /**
     * Builds an aggregated log entry tagged with the current model availability.
     */
    public final n1 buildLogTask(final o0O000O commonLogData, final int n, final oOO0OO longValues) {
        final O0000000 detectorOptionsBuilder = new O0000000();
        detectorOptionsBuilder.OooO0o0(modelAvailable);
        final o0O0000O configBuilder2 = new o0O0000O();
        configBuilder2.OooO00o(n);
        configBuilder2.OooO0OO(commonLogData);
        configBuilder2.OooO0O0(longValues);
        detectorOptionsBuilder.OooO0OO(configBuilder2.OooO0o0());
        return n1.OooO0Oo(detectorOptionsBuilder);
    }
}
