/*
 * Holds the field layout for EmptyMarkerG: five FieldDescriptors, from inferenceCommonLogEvent to
 * highestConfidence, each carrying an EncoderConfigBuilder property numbered 1 to 5 in the order
 * they are built. EncoderRegistry's configure pairs EmptyMarkerG with INSTANCE. Reading INSTANCE
 * there runs this class's static block, so all five descriptors exist once registration is done.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class InferenceEventEncoder4 implements ObjectEncoder<EmptyMarkerG> {
    static final InferenceEventEncoder4 INSTANCE;
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    private static final FieldDescriptor OPTIONS;

    static {
        INSTANCE = new InferenceEventEncoder4();
        // Every field follows the same steps: a named builder, a fresh config set to the next
        // number, and the built property attached. For example, options gets 2 and labelCount gets
        // 4.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        EncoderConfigBuilder config = new EncoderConfigBuilder();
        config.setVersion(1);
        INFERENCE_COMMON_LOG_EVENT = builder.withProperty(config.build()).build();
        builder = FieldDescriptor.builder("options");
        config = new EncoderConfigBuilder();
        config.setVersion(2);
        OPTIONS = builder.withProperty(config.build()).build();
        builder = FieldDescriptor.builder("imageInfo");
        config = new EncoderConfigBuilder();
        config.setVersion(3);
        IMAGE_INFO = builder.withProperty(config.build()).build();
        builder = FieldDescriptor.builder("labelCount");
        config = new EncoderConfigBuilder();
        config.setVersion(4);
        LABEL_COUNT = builder.withProperty(config.build()).build();
        builder = FieldDescriptor.builder("highestConfidence");
        config = new EncoderConfigBuilder();
        config.setVersion(5);
        HIGHEST_CONFIDENCE = builder.withProperty(config.build()).build();
    }

    /**
     * Private, so INSTANCE is the only object.
     */
    private InferenceEventEncoder4() {
    }

    private static final FieldDescriptor IMAGE_INFO;
    private static final FieldDescriptor LABEL_COUNT;
    private static final FieldDescriptor HIGHEST_CONFIDENCE;

    @Override
    public final void encode(EmptyMarkerG model, ObjectEncoderContext enc) throws IOException {
        throw null;
    }
}
