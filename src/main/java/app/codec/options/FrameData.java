/*
 * Holds a FaceResult builder until a log event is sent. getBytes then sets the system info, builds
 * the result and encodes it with the ModelEncoderConfig registrations. setSystemInfo must run
 * before getBytes to take effect, because getBytes reads systemInfo once.
 */
package app.codec.options;

import app.barcode.aidl.EncoderRegistry;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.UnsupportedEncodingException;

/**
 * One face log event on its way out: the FaceResult builder, the system info the logger adds,
 * and its bytes as JSON (format 0) or protobuf (any other format).
 */
public final class FrameData {
    final ModelRequestBuilder builder;
    /**
     * Starts as an empty builder, so getBytes still works when setSystemInfo is never called.
     */
    private InferenceLogBuilder systemInfo = new InferenceLogBuilder();
    private final int format;

    private FrameData(ModelRequestBuilder builder, int format) {
        this.builder = builder;
        this.format = format;
    }

    public static FrameData of(ModelRequestBuilder builder) {
        return new FrameData(builder, 0);
    }

    /**
     * 0 sends the event as telemetry, anything else as data.
     */
    public final int getFormat() {
        return format;
    }

    final FrameData setSystemInfo(InferenceLogBuilder systemInfo) {
        this.systemInfo = systemInfo;
        return this;
    }

    public final byte[] getBytes(int logFormat, boolean unused) {
        // The system info says which encoding the event was sent in (isJsonLogging, tag 12).
        systemInfo.setFlag(logFormat == 0);
        // The system info goes onto the builder before build(), so the built result carries the
        // encoding flag that was just set.
        builder.setModelInfo(systemInfo.build());
        FaceResult result = builder.build();
        if (logFormat == 0) {
            try {
                return new JsonDataEncoderBuilder().configureWith(ModelEncoderConfig.INSTANCE)
                        .ignoreNullValues(true).build().encode(result).getBytes("utf-8");
            } catch (UnsupportedEncodingException e) {
                throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
            }
        }
        // Protobuf path: a fresh registry is configured with the same ModelEncoderConfig encoders
        // as the JSON path, then encodes the result straight to bytes.
        EncoderRegistry registry = new EncoderRegistry();
        ModelEncoderConfig.INSTANCE.configure(registry);
        return registry.build().encode(result);
    }
}
