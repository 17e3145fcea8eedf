/*
 * Lists the fields under which a ModelMarkerB is encoded for the Firebase encoders framework:
 * inferenceCommonLogEvent, options and imageInfo. They are tagged 1, 2 and 3 in that order.
 * Callers reach the encoder through INSTANCE, since the constructor is private.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Shared singleton encoder for ModelMarkerB. Its three field descriptors are built once, when
 * the class is loaded.
 */
final class InferenceEventEncoder2 implements ObjectEncoder<ModelMarkerB> {
    static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor IMAGE_INFO;

    private InferenceEventEncoder2() {
    }

    @Override
    public final void encode(ModelMarkerB inferenceEvent, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }

    static {
        // Each descriptor pairs a field name with a config from FieldConfigBuilder that holds the
        // tag. The tag, not the name, numbers the field in the encoded output, so changing a tag
        // changes how that field is written.
        FieldDescriptor.Builder withProperty = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldConfigBuilder fieldConfigBuilder = new FieldConfigBuilder();
        fieldConfigBuilder.setTag(1);
        INFERENCE_COMMON_LOG_EVENT = withProperty.withProperty(fieldConfigBuilder.build()).build();
        FieldDescriptor.Builder withProperty2 = FieldDescriptor.builder("options");
        FieldConfigBuilder fieldConfigBuilder2 = new FieldConfigBuilder();
        fieldConfigBuilder2.setTag(2);
        OPTIONS = withProperty2.withProperty(fieldConfigBuilder2.build()).build();
        FieldDescriptor.Builder withProperty3 = FieldDescriptor.builder("imageInfo");
        FieldConfigBuilder fieldConfigBuilder3 = new FieldConfigBuilder();
        fieldConfigBuilder3.setTag(3);
        IMAGE_INFO = withProperty3.withProperty(fieldConfigBuilder3.build()).build();
    }
}
