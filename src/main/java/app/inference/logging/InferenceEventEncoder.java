/*
 * Holds the shared Firebase ObjectEncoder for VisionLogConstants with three static field
 * descriptors: inferenceCommonLogEvent, options and imageInfo, tagged 1, 2 and 3. These names and
 * tags match those in TextInferenceEventEncoder, which encodes ClientOptionsHolder instead. The
 * descriptors are created once during class initialization, each from a field name and a
 * FieldConfigBuilder holding its tag.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceEventEncoder implements ObjectEncoder<VisionLogConstants> {
    static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor IMAGE_INFO;

    static {
        FieldDescriptor.Builder inferenceCommonLogEvent = FieldDescriptor.builder("inferenceCommonLogEvent");
        // A separate FieldConfigBuilder per descriptor keeps each tag tied to its own field.
        FieldConfigBuilder constantsHolder = new FieldConfigBuilder();
        constantsHolder.setTag(1);
        INFERENCE_COMMON_LOG_EVENT = inferenceCommonLogEvent.withProperty(constantsHolder.build()).build();
        FieldDescriptor.Builder options = FieldDescriptor.builder("options");
        FieldConfigBuilder constantsHolder2 = new FieldConfigBuilder();
        constantsHolder2.setTag(2);
        OPTIONS = options.withProperty(constantsHolder2.build()).build();
        FieldDescriptor.Builder imageInfo = FieldDescriptor.builder("imageInfo");
        FieldConfigBuilder constantsHolder3 = new FieldConfigBuilder();
        constantsHolder3.setTag(3);
        IMAGE_INFO = imageInfo.withProperty(constantsHolder3.build()).build();
    }

    @Override
    public final void encode(VisionLogConstants event, ObjectEncoderContext context) throws IOException {
        throw null;
    }

    /**
     * Private, so callers use INSTANCE.
     */
    private InferenceEventEncoder() {
    }
}
