/*
 * Holds the one descriptor, "confidence" with tag 1, that the Firebase encoders library uses for a
 * ConfidenceResult. A single INSTANCE is its ObjectEncoder, and the private constructor allows no
 * other.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ConfidenceEncoder implements ObjectEncoder<ConfidenceResult> {
    private static final FieldDescriptor confidenceKey;
    /**
     * Created before the static block runs, which does not matter because the empty constructor
     * needs no descriptor.
     */
    static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("confidence");
        FieldConfigBuilder builder2 = new FieldConfigBuilder();
        builder2.setTag(1);
        confidenceKey = builder.withProperty(builder2.build()).build();
    }

    @Override
    public final void encode(ConfidenceResult confidenceResult, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }

    private ConfidenceEncoder() {
    }
}
