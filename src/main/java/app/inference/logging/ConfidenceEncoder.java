package app.inference.logging;

import app.encoders.FieldDescriptor;
import app.encoders.Encoder;
import app.encoders.DataWriter;

import java.io.IOException;

/**
 * Stateless; share INSTANCE rather than constructing.
 */
final class ConfidenceEncoder implements Encoder<ConfidenceResult> {
    private static final FieldDescriptor confidenceKey;
    /**
     * Created before the static block runs; the empty constructor reads no descriptor.
     */
    static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();

    static {
        // "confidence" is bound to tag 1 once, at class load.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("confidence");
        FieldConfigBuilder builder2 = new FieldConfigBuilder();
        builder2.setTag(1);
        confidenceKey = builder.withProperty(builder2.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ConfidenceResult confidenceResult = (ConfidenceResult) obj;
        DataWriter dataWriter = (DataWriter) obj2;
        throw null;
    }

    private ConfidenceEncoder() {
    }
}
