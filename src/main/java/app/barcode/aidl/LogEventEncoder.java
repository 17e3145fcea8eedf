/*
 * Singleton ObjectEncoder for PlaceholderClass. At class load it builds three FieldDescriptors:
 * logEventKey, eventCount and inferenceDurationStats, with tags 1, 2 and 3. encode throws
 * NullPointerException on every call without using its context, so the descriptors are built but
 * never written.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class LogEventEncoder implements ObjectEncoder<PlaceholderClass> {
    static final LogEventEncoder INSTANCE;
    private static final FieldDescriptor LOG_EVENT_KEY_DESCRIPTOR;
    private static final FieldDescriptor EVENT_COUNT_DESCRIPTOR;
    private static final FieldDescriptor INFERENCE_DURATION_STATS_DESCRIPTOR;

    @Override
    public final void encode(PlaceholderClass placeholder, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }

    private LogEventEncoder() {
    }

    static {
        INSTANCE = new LogEventEncoder();
        // Each descriptor pairs a field name with a property holding its tag, made by a
        // FieldOptionsBuilder.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        FieldOptionsBuilder fieldOptionsBuilder = new FieldOptionsBuilder();
        fieldOptionsBuilder.tag(1);
        LOG_EVENT_KEY_DESCRIPTOR = builder.withProperty(fieldOptionsBuilder.build()).build();
        // The name builder and options builder are created anew for each field, so each descriptor
        // gets its own tag property.
        builder = FieldDescriptor.builder("eventCount");
        fieldOptionsBuilder = new FieldOptionsBuilder();
        fieldOptionsBuilder.tag(2);
        EVENT_COUNT_DESCRIPTOR = builder.withProperty(fieldOptionsBuilder.build()).build();
        builder = FieldDescriptor.builder("inferenceDurationStats");
        fieldOptionsBuilder = new FieldOptionsBuilder();
        fieldOptionsBuilder.tag(3);
        INFERENCE_DURATION_STATS_DESCRIPTOR = builder.withProperty(fieldOptionsBuilder.build()).build();
    }
}
