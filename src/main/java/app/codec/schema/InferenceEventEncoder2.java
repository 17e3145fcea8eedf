/*
 * Provides the one shared ObjectEncoder for NoOpMarkerB values, plus three field descriptors:
 * inferenceCommonLogEvent, options and imageInfo. The static block numbers them 1, 2 and 3 through
 * setVersion on a fresh EncoderConfigBuilder each. The names and numbers match
 * InferenceOptionsEncoder exactly, and only the encoded type differs.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class InferenceEventEncoder2 implements ObjectEncoder<NoOpMarkerB> {
    /**
     * This is the only instance, because the constructor is private.
     */
    static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();
    private static final FieldDescriptor inferenceCommonLogEvent;
    private static final FieldDescriptor options;
    private static final FieldDescriptor imageInfo;

    private InferenceEventEncoder2() {
    }

    static {
        // The pairs are inferenceCommonLogEvent 1, options 2 and imageInfo 3, built one after
        // another in declaration order.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        EncoderConfigBuilder config = new EncoderConfigBuilder();
        config.setVersion(1);
        inferenceCommonLogEvent = builder.withProperty(config.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        EncoderConfigBuilder config2 = new EncoderConfigBuilder();
        config2.setVersion(2);
        options = builder2.withProperty(config2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        EncoderConfigBuilder config3 = new EncoderConfigBuilder();
        config3.setVersion(3);
        imageInfo = builder3.withProperty(config3.build()).build();
    }

    @Override
    public final void encode(NoOpMarkerB noOpMarkerB, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
