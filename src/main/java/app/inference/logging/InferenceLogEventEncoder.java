/*
 * Firebase ObjectEncoder for PlaceholderB2 events, shared through a single static instance, with
 * descriptors for inferenceCommonLogEvent, options and imageInfo built once at class load under
 * tags 1, 2 and 3.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceLogEventEncoder implements ObjectEncoder<PlaceholderB2> {
    static final InferenceLogEventEncoder instance = new InferenceLogEventEncoder();

    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;

    static {
        // Each field takes the same steps: start a builder with the field name, attach the
        // property from a FieldConfigBuilder set to its tag, then build.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldConfigBuilder config = new FieldConfigBuilder();
        config.setTag(1);
        inferenceCommonLogEventDescriptor = builder.withProperty(config.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        FieldConfigBuilder config2 = new FieldConfigBuilder();
        config2.setTag(2);
        optionsDescriptor = builder2.withProperty(config2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        FieldConfigBuilder config3 = new FieldConfigBuilder();
        config3.setTag(3);
        imageInfoDescriptor = builder3.withProperty(config3.build()).build();
    }

    /**
     * Private constructor keeps instance the sole encoder object.
     */
    private InferenceLogEventEncoder() {
    }

    @Override
    public final void encode(PlaceholderB2 event, ObjectEncoderContext writer) throws IOException {
        throw null;
    }
}
