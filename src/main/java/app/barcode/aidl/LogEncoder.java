/*
 * Turns a DetectorOptionsBuilder into log bytes. Callers pick a source with a factory and may
 * adjust it through addFilter and setExtras before calling toBytes. toBytes writes the SDK-info
 * flags into the source, builds DetectorOptions and encodes them as UTF-8 JSON or through an
 * EncoderRegistry, both set up by LogEncoderConfigurator. The source builder is shared and
 * mutated, so each toBytes call leaves its format options replaced.
 */
package app.barcode.aidl;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.UnsupportedEncodingException;

/**
 * Serializes detector options for logging, either as UTF-8 JSON or as bytes from EncoderRegistry.
 */
public final class LogEncoder {
    /**
     * Starts as a fresh builder. toBytes sets flags on whatever builder is current, so values from
     * an earlier call stay set on it.
     */
    private SdkInfoBuilder extras = new SdkInfoBuilder();
    private final DetectorOptionsBuilder source;
    /**
     * Held only for getFormat; toBytes picks its encoding from its own argument, not from this
     * value.
     */
    private final int format;

    private LogEncoder(DetectorOptionsBuilder sourceBuilder, int format) {
        this.source = sourceBuilder;
        ScannerSingleton.getInstance();
        this.format = format;
    }

    public static LogEncoder forSource(DetectorOptionsBuilder sourceBuilder) {
        return new LogEncoder(sourceBuilder, 0);
    }

    public static LogEncoder forFormat(DetectorOptionsBuilder sourceBuilder, int format) {
        return new LogEncoder(sourceBuilder, format);
    }

    public final String getModelHash() {
        RequestConfig build = this.source.build().getFormatOptions();
        // Gives "NA" when no format options are set or their summary is null or empty. Otherwise
        // it returns the summary through checkNotEmpty, which cannot throw here because the
        // emptiness test already passed.
        return (build == null || StringUtils.isNullOrEmpty(build.getSummary())) ? "NA" : Preconditions.checkNotEmpty(build.getSummary());
    }

    /**
     * An i of 0 selects JSON; any other value selects the EncoderRegistry encoding. The extras are
     * attached to the source first, so both outputs include them.
     */
    public final byte[] toBytes(int i, boolean z) {
        // i == 0 marks the JSON path, so i = 0 sets the flag true and i = 3 sets it false.
        this.extras.setIsClearcutClient(i == 0);
        this.extras.setIsStandaloneMlkit(Boolean.FALSE);
        // Must run before either build call, or the encoded options would lack the current extras.
        this.source.setFormatOptions(this.extras.build());
        try {
            ScannerSingleton.getInstance();
            if (i == 0) {
                DetectorOptions buildForLogging = this.source.build();
                return new JsonDataEncoderBuilder().configureWith(LogEncoderConfigurator.INSTANCE).ignoreNullValues(true).build().encode(buildForLogging).getBytes("utf-8");
            }
            DetectorOptions build = this.source.build();
            EncoderRegistry cleanupLoop = new EncoderRegistry();
            LogEncoderConfigurator.INSTANCE.configure(cleanupLoop);
            return cleanupLoop.build().encode(build);
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    public final LogEncoder addFilter(DetectorSettings detectorSettings) {
        this.source.setDetectorSettings(detectorSettings);
        return this;
    }

    public final int getFormat() {
        return this.format;
    }

    public final LogEncoder setExtras(SdkInfoBuilder sdkInfoBuilder) {
        this.extras = sdkInfoBuilder;
        return this;
    }
}
