package app.codec.schema;

import java.io.IOException;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

/**
 * Encoder for EmptyMarkerG with five descriptors, numbered 1 to 5. The numbers follow declaration
 * order from inferenceCommonLogEvent through highestConfidence.
 */
final class InferenceEventEncoder4 implements OooO0o_2<EmptyMarkerG> {
    static final InferenceEventEncoder4 INSTANCE;
    private static final OooO0OO_2 INFERENCE_COMMON_LOG_EVENT;
    private static final OooO0OO_2 OPTIONS;

    static {
        // INSTANCE is assigned first, before any descriptor is built.
        INSTANCE = new InferenceEventEncoder4();
        OooO0OO_2.OooO0O0_2 builder = OooO0OO_2.OooO00o("inferenceCommonLogEvent");
        EncoderConfigBuilder config = new EncoderConfigBuilder();
        config.setVersion(1);
        INFERENCE_COMMON_LOG_EVENT = builder.OooO0O0(config.build()).OooO00o();
        builder = OooO0OO_2.OooO00o("options");
        config = new EncoderConfigBuilder();
        config.setVersion(2);
        OPTIONS = builder.OooO0O0(config.build()).OooO00o();
        builder = OooO0OO_2.OooO00o("imageInfo");
        config = new EncoderConfigBuilder();
        config.setVersion(3);
        IMAGE_INFO = builder.OooO0O0(config.build()).OooO00o();
        builder = OooO0OO_2.OooO00o("labelCount");
        config = new EncoderConfigBuilder();
        config.setVersion(4);
        LABEL_COUNT = builder.OooO0O0(config.build()).OooO00o();
        builder = OooO0OO_2.OooO00o("highestConfidence");
        config = new EncoderConfigBuilder();
        config.setVersion(5);
        HIGHEST_CONFIDENCE = builder.OooO0O0(config.build()).OooO00o();
    }

    /**
     * Private so INSTANCE remains the only instance.
     */
    private InferenceEventEncoder4() {
    }

    /**
     * Declared after the static block, which still assigns each of them exactly once.
     */
    private static final OooO0OO_2 IMAGE_INFO;
    private static final OooO0OO_2 LABEL_COUNT;
    private static final OooO0OO_2 HIGHEST_CONFIDENCE;

    @Override
    public final void OooO00o(Object value, Object encoder) throws IOException {
        EmptyMarkerG model = (EmptyMarkerG) value;
        OooO_2 enc = (OooO_2) encoder;
        throw null;
    }
}
