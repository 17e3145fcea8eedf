/*
 * Provides the one shared ObjectEncoder for NoOpMarkerA values, plus three field descriptors:
 * inferenceCommonLogEvent, options and imageInfo. The static block numbers them 1, 2 and 3 through
 * setVersion on a fresh EncoderConfigBuilder each. These are the same pairs InferenceEventEncoder2
 * builds for NoOpMarkerB.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class InferenceOptionsEncoder implements ObjectEncoder<NoOpMarkerA> {
    /**
     * This is the only instance, because the constructor is private.
     */
    static final InferenceOptionsEncoder INSTANCE = new InferenceOptionsEncoder();
    private static final FieldDescriptor inferenceCommonLogEvent;
    private static final FieldDescriptor options;
    private static final FieldDescriptor imageInfo;

    private InferenceOptionsEncoder() {
    }

    static {
        // The pairs are inferenceCommonLogEvent 1, options 2 and imageInfo 3. A separate config
        // for each field keeps every number on its own descriptor.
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
    public final void encode(NoOpMarkerA noOpMarkerA, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
