/*
 * Holds the encoder for NoOpMarkerC values as one shared instance, with two field descriptors,
 * maxResults numbered 1 and modelType numbered 2, each built once when the class loads from
 * FieldDescriptor.builder, withProperty and an EncoderConfigBuilder annotation. The encoders
 * library calls encode with a value and its ObjectEncoderContext.
 */
package app.codec.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

 final class ModelConfigCodec implements ObjectEncoder<NoOpMarkerC> {
    static final ModelConfigCodec INSTANCE = new ModelConfigCodec();
    private static final FieldDescriptor MAX_RESULTS;
    private static final FieldDescriptor MODEL_TYPE;

    static {
        FieldDescriptor.Builder maxResults = FieldDescriptor.builder("maxResults");
        EncoderConfigBuilder builder = new EncoderConfigBuilder();
        builder.setVersion(1);
        MAX_RESULTS = maxResults.withProperty(builder.build()).build();
        FieldDescriptor.Builder modelType = FieldDescriptor.builder("modelType");
        EncoderConfigBuilder builder2 = new EncoderConfigBuilder();
        builder2.setVersion(2);
        MODEL_TYPE = modelType.withProperty(builder2.build()).build();
    }

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private ModelConfigCodec() {
    }

    @Override
    public final void encode(NoOpMarkerC modelInfo, ObjectEncoderContext encoderContext) throws IOException {
        // Always fails with a NullPointerException.
        throw null;
    }
}
