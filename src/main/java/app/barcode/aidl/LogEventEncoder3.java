/*
 * Builds three tag-only descriptors for LogEvent in a static block. That block runs at class
 * initialization, which reading INSTANCE during LogEncoderConfigurator.configure triggers.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Stateless singleton with three descriptors: logEventKey, eventCount and inferenceDurationStats.
 */
final class LogEventEncoder3 implements ObjectEncoder<LogEvent> {
    /**
     * Declared without an initializer so the static block can assign it along with the
     * descriptors; a static final field must be assigned exactly once there.
     */
    static final LogEventEncoder3 INSTANCE;
    
    /**
     * Tag-only descriptors shared by every use of the singleton and fixed once the static block
     * finishes.
     */
    private static final FieldDescriptor LOG_EVENT_KEY_DESCRIPTOR;
    private static final FieldDescriptor EVENT_COUNT_DESCRIPTOR;
    private static final FieldDescriptor INFERENCE_DURATION_STATS_DESCRIPTOR;
    
    static {
        INSTANCE = new LogEventEncoder3();
        // Each name gets its own tag, 1 to 3. A repeated tag would leave two fields under one
        // number, so new fields start at 4.
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        // Each field gets a fresh FieldTagBuilder. setTag followed by build snapshots tag 1 with
        // IntEncoding DEFAULT into the property, so later changes to the builder do not reach the
        // descriptor.
        FieldTagBuilder logEventKeyTag = new FieldTagBuilder();
        logEventKeyTag.setTag(1);
        LOG_EVENT_KEY_DESCRIPTOR = logEventKeyBuilder.withProperty(logEventKeyTag.build()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        FieldTagBuilder eventCountTag = new FieldTagBuilder();
        eventCountTag.setTag(2);
        EVENT_COUNT_DESCRIPTOR = eventCountBuilder.withProperty(eventCountTag.build()).build();
        FieldDescriptor.Builder durationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        FieldTagBuilder durationStatsTag = new FieldTagBuilder();
        durationStatsTag.setTag(3);
        // The last descriptor takes tag 3 the same way; all three keep DEFAULT int encoding
        // because no intEncoding call is made on their builders.
        INFERENCE_DURATION_STATS_DESCRIPTOR = durationStatsBuilder.withProperty(durationStatsTag.build()).build();
    }
    
    private LogEventEncoder3() {
    }
    
    @Override
    public final void encode(LogEvent o, ObjectEncoderContext o2) throws IOException {
        throw null;
    }
}
