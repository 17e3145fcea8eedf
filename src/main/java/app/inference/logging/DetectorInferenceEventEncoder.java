/*
 * Encodes PlaceholderC values with the Firebase encoders API through one shared instance. Three
 * static field descriptors are built when the class loads: inferenceCommonLogEvent with tag 1,
 * options with tag 2 and imageInfo with tag 3.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class DetectorInferenceEventEncoder implements ObjectEncoder<PlaceholderC> {
    /**
     * The constructor is private, so this singleton is the only instance that can exist.
     */
    static final DetectorInferenceEventEncoder INSTANCE = new DetectorInferenceEventEncoder();
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor optionsDescriptor;

    private DetectorInferenceEventEncoder() {
    }

    @Override
    public final void encode(PlaceholderC detectorInferenceEvent, ObjectEncoderContext dataEncoderContext) throws IOException {
        throw null;
    }

    static {
        // For each field, the name goes to FieldDescriptor.builder and the tag goes to a fresh
        // FieldConfigBuilder. The built config is then attached with withProperty.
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
