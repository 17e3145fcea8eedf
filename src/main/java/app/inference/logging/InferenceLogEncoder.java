/*
 * Holds three FieldDescriptors for the Firebase encoders library, each named by a string and
 * tagged through a FieldConfigBuilder. The static block builds them once. A single INSTANCE is the
 * ObjectEncoder for PlaceholderTypeB values, and the private constructor permits no other.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceLogEncoder implements ObjectEncoder<PlaceholderTypeB> {
    private static final FieldDescriptor imageInfoKey;
    private static final FieldDescriptor inferenceLogKey;
    private static final FieldDescriptor optionsKey;
    /**
     * Initialized before the static block because of textual order; the constructor touches no
     * descriptor.
     */
    static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

    static {
        // Tags are inferenceCommonLogEvent 1, options 2 and imageInfo 3. Each is set explicitly,
        // so the tags do not depend on declaration order.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldConfigBuilder builder2 = new FieldConfigBuilder();
        builder2.setTag(1);
        inferenceLogKey = builder.withProperty(builder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("options");
        FieldConfigBuilder builder4 = new FieldConfigBuilder();
        builder4.setTag(2);
        optionsKey = builder3.withProperty(builder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("imageInfo");
        FieldConfigBuilder builder6 = new FieldConfigBuilder();
        builder6.setTag(3);
        imageInfoKey = builder5.withProperty(builder6.build()).build();
    }

    @Override
    public final void encode(PlaceholderTypeB inferenceLogEvent, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }

    private InferenceLogEncoder() {
    }
}
