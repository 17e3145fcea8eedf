/*
 * Provides the one shared ObjectEncoder for ImageMetadataNamespace values, plus five field
 * descriptors built in a static block. Each descriptor pairs a name with a fresh
 * EncoderConfigBuilder numbered through setVersion. It begins with the same
 * inferenceCommonLogEvent 1 and options 2 as the inference encoders. It then adds
 * modelInitializationMs and confidenceThreshold, which pushes imageInfo to number 5 here rather
 * than 3.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ModelInitEventEncoder implements ObjectEncoder<ImageMetadataNamespace> {
    /**
     * This is the only instance, because the constructor is private.
     */
    static final ModelInitEventEncoder INSTANCE = new ModelInitEventEncoder();
    private static final FieldDescriptor inferenceCommonLogEvent;
    private static final FieldDescriptor options;
    private static final FieldDescriptor modelInitializationMs;
    private static final FieldDescriptor confidenceThreshold;
    private static final FieldDescriptor imageInfo;

    private ModelInitEventEncoder() {
    }

    static {
        // The pairs are inferenceCommonLogEvent 1, options 2, modelInitializationMs 3,
        // confidenceThreshold 4 and imageInfo 5. The number follows the block order, not the name,
        // so imageInfo differs from its number in the other encoders.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        EncoderConfigBuilder config = new EncoderConfigBuilder();
        config.setVersion(1);
        inferenceCommonLogEvent = builder.withProperty(config.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        EncoderConfigBuilder config2 = new EncoderConfigBuilder();
        config2.setVersion(2);
        options = builder2.withProperty(config2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("modelInitializationMs");
        EncoderConfigBuilder config3 = new EncoderConfigBuilder();
        config3.setVersion(3);
        modelInitializationMs = builder3.withProperty(config3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("confidenceThreshold");
        EncoderConfigBuilder config4 = new EncoderConfigBuilder();
        config4.setVersion(4);
        confidenceThreshold = builder4.withProperty(config4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("imageInfo");
        EncoderConfigBuilder config5 = new EncoderConfigBuilder();
        config5.setVersion(5);
        imageInfo = builder5.withProperty(config5.build()).build();
    }

    @Override
    public final void encode(ImageMetadataNamespace imageMetadataNamespace, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
