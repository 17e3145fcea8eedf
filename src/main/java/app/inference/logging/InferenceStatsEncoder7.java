/*
 * Encodes InferenceStats2 values with the Firebase encoders API, using one shared instance. Three
 * static descriptors are built when the class loads: logEventKey with tag 1, eventCount with tag 2
 * and inferenceDurationStats with tag 3.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class InferenceStatsEncoder7 implements ObjectEncoder<InferenceStats2> {
    /**
     * Because the constructor is private, this is the only instance of the encoder.
     */
    static final InferenceStatsEncoder7 INSTANCE = new InferenceStatsEncoder7();
    private static final FieldDescriptor eventCountDescriptor;
    private static final FieldDescriptor inferenceDurationStatsDescriptor;
    private static final FieldDescriptor logEventKeyDescriptor;

    private InferenceStatsEncoder7() {
    }

    @Override
    public final void encode(InferenceStats2 inferenceStats, ObjectEncoderContext dataEncoderContext) throws IOException {
        throw null;
    }

    static {
        // Each field gets its own builder and FieldConfigBuilder. The tag set on the config is
        // attached to the named descriptor through withProperty before build.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        FieldConfigBuilder fieldConfigBuilder = new FieldConfigBuilder();
        fieldConfigBuilder.setTag(1);
        logEventKeyDescriptor = builder.withProperty(fieldConfigBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("eventCount");
        FieldConfigBuilder fieldConfigBuilder2 = new FieldConfigBuilder();
        fieldConfigBuilder2.setTag(2);
        eventCountDescriptor = builder2.withProperty(fieldConfigBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("inferenceDurationStats");
        FieldConfigBuilder fieldConfigBuilder3 = new FieldConfigBuilder();
        fieldConfigBuilder3.setTag(3);
        inferenceDurationStatsDescriptor = builder3.withProperty(fieldConfigBuilder3.build()).build();
    }
}
