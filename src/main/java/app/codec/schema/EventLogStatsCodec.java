/*
 * Holds the encoder for EventSchemaRegistry values as one shared instance, with the same three
 * descriptors as the EmptyMarkerR encoder: logEventKey, eventCount and inferenceDurationStats
 * numbered 1 to 3. They are built in the static block when the class loads, and the encoders
 * library calls encode with a value and its ObjectEncoderContext.
 */
package app.codec.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

 final class EventLogStatsCodec implements ObjectEncoder<EventSchemaRegistry> {
    static final EventLogStatsCodec INSTANCE = new EventLogStatsCodec();
    private static final FieldDescriptor LOG_EVENT_KEY;
    private static final FieldDescriptor EVENT_COUNT;
    private static final FieldDescriptor INFERENCE_DURATION_STATS;

    static {
        // Changing a name or number here without doing the same in EventLogCodec makes the two
        // encoders describe the same fields differently.
        FieldDescriptor.Builder key = FieldDescriptor.builder("logEventKey");
        EncoderConfigBuilder builder = new EncoderConfigBuilder();
        builder.setVersion(1);
        LOG_EVENT_KEY = key.withProperty(builder.build()).build();
        FieldDescriptor.Builder eventCount = FieldDescriptor.builder("eventCount");
        EncoderConfigBuilder builder2 = new EncoderConfigBuilder();
        builder2.setVersion(2);
        EVENT_COUNT = eventCount.withProperty(builder2.build()).build();
        FieldDescriptor.Builder inferenceDurationStats = FieldDescriptor.builder("inferenceDurationStats");
        EncoderConfigBuilder builder3 = new EncoderConfigBuilder();
        builder3.setVersion(3);
        INFERENCE_DURATION_STATS = inferenceDurationStats.withProperty(builder3.build()).build();
    }

    private EventLogStatsCodec() {
    }

    @Override
    public final void encode(EventSchemaRegistry eventSchemaRegistry, ObjectEncoderContext encoderContext) throws IOException {
        // Always fails with a NullPointerException.
        throw null;
    }
}
