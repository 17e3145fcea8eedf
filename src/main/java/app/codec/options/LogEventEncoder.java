/*
 * Firebase ObjectEncoder for LogEventEvent, offered as one shared instance. Its three static field
 * descriptors, tagged 1 to 3, are created once when the class initializes.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class LogEventEncoder implements ObjectEncoder<LogEventEvent> {

    /**
     * Only instance, because the constructor is private.
     */
    static final LogEventEncoder INSTANCE = new LogEventEncoder();

    /**
     * logEventKey is 1, eventCount is 2 and inferenceDurationStats is 3, the same layout as the
     * other two three-field encoders.
     */
    private static final FieldDescriptor logEventKeyField = FieldDescriptor.builder("logEventKey")
            .withProperty(new FieldDescriptorBuilder().tag(1).build()).build();
    private static final FieldDescriptor eventCountField = FieldDescriptor.builder("eventCount")
            .withProperty(new FieldDescriptorBuilder().tag(2).build()).build();
    private static final FieldDescriptor inferenceDurationStatsField = FieldDescriptor.builder("inferenceDurationStats")
            .withProperty(new FieldDescriptorBuilder().tag(3).build()).build();

    @Override
    public void encode(LogEventEvent logEventEvent, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }

    private LogEventEncoder() {}
}
