/*
 * Holds the shared Firebase ObjectEncoder for Constants values along with three static field
 * descriptors: logEventKey, eventCount and inferenceDurationStats, tagged 1 to 3 in that order.
 * Each is built once during class initialization from its name and a FieldConfigBuilder carrying
 * the tag. INSTANCE is created first and is the only instance, because the constructor is private.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceStatsEncoder implements ObjectEncoder<Constants> {
    static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
    private static final FieldDescriptor LOG_EVENT_KEY;
    private static final FieldDescriptor EVENT_COUNT;
    private static final FieldDescriptor INFERENCE_DURATION_STATS;

    static {
        // Keep the tags unique within this encoder; a repeated tag would leave two fields with the
        // same identifier.
        FieldDescriptor.Builder logEventKey = FieldDescriptor.builder("logEventKey");
        FieldConfigBuilder constantsHolder = new FieldConfigBuilder();
        constantsHolder.setTag(1);
        LOG_EVENT_KEY = logEventKey.withProperty(constantsHolder.build()).build();
        FieldDescriptor.Builder eventCount = FieldDescriptor.builder("eventCount");
        FieldConfigBuilder constantsHolder2 = new FieldConfigBuilder();
        constantsHolder2.setTag(2);
        EVENT_COUNT = eventCount.withProperty(constantsHolder2.build()).build();
        FieldDescriptor.Builder inferenceDurationStats = FieldDescriptor.builder("inferenceDurationStats");
        FieldConfigBuilder constantsHolder3 = new FieldConfigBuilder();
        constantsHolder3.setTag(3);
        INFERENCE_DURATION_STATS = inferenceDurationStats.withProperty(constantsHolder3.build()).build();
    }

    @Override
    public final void encode(Constants event, ObjectEncoderContext context) throws IOException {
        throw null;
    }

    private InferenceStatsEncoder() {
    }
}
