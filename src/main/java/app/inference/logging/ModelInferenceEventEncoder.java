/*
 * Encodes LegacyPlaceholderA values with the Firebase encoders API through a single shared
 * instance. When the class loads, three static descriptors are built: inferenceCommonLogEvent with
 * tag 1, options with tag 2 and imageInfo with tag 3.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class ModelInferenceEventEncoder implements ObjectEncoder<LegacyPlaceholderA> {
    /**
     * The private constructor makes this field the only instance of the encoder.
     */
    static final ModelInferenceEventEncoder INSTANCE = new ModelInferenceEventEncoder();
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor optionsDescriptor;

    private ModelInferenceEventEncoder() {
    }

    @Override
    public final void encode(LegacyPlaceholderA modelInferenceEvent, ObjectEncoderContext dataEncoderContext) throws IOException {
        throw null;
    }

    static {
        // The same pattern repeats for each field. The name starts a FieldDescriptor builder, a
        // new FieldConfigBuilder holds the tag, and the resulting property is attached before
        // build.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldConfigBuilder fieldConfigBuilder = new FieldConfigBuilder();
        fieldConfigBuilder.setTag(1);
        inferenceCommonLogEventDescriptor = builder.withProperty(fieldConfigBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        FieldConfigBuilder fieldConfigBuilder2 = new FieldConfigBuilder();
        fieldConfigBuilder2.setTag(2);
        optionsDescriptor = builder2.withProperty(fieldConfigBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        FieldConfigBuilder fieldConfigBuilder3 = new FieldConfigBuilder();
        fieldConfigBuilder3.setTag(3);
        imageInfoDescriptor = builder3.withProperty(fieldConfigBuilder3.build()).build();
    }
}
