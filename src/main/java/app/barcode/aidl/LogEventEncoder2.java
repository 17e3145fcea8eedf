/*
 * Provides the single encoder instance for LogEvent, together with three protobuf field
 * descriptors named logEventKey, eventCount and inferenceDurationStats, which carry tags 1, 2 and
 * 3.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class LogEventEncoder2 implements ObjectEncoder<LogEvent> {
    /**
     * The private constructor leaves this as the only instance, and every caller shares it.
     */
    static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();
    private static final FieldDescriptor logEventKeyDescriptor;
    private static final FieldDescriptor eventCountDescriptor;
    private static final FieldDescriptor inferenceDurationStatsDescriptor;

    static {
        // Each descriptor is built the same way: a builder from the field name, a fresh options
        // builder given the tag, and withProperty attaching the built options before build. This
        // runs once, when the class initialises, and the three tags must stay distinct.
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        FieldOptionsBuilder logEventKeyOptions = new FieldOptionsBuilder();
        logEventKeyOptions.setTag(1);
        logEventKeyDescriptor = logEventKeyBuilder.withProperty(logEventKeyOptions.build()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        FieldOptionsBuilder eventCountOptions = new FieldOptionsBuilder();
        eventCountOptions.setTag(2);
        eventCountDescriptor = eventCountBuilder.withProperty(eventCountOptions.build()).build();
        FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        FieldOptionsBuilder inferenceDurationStatsOptions = new FieldOptionsBuilder();
        inferenceDurationStatsOptions.setTag(3);
        inferenceDurationStatsDescriptor = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsOptions.build()).build();
    }

    // Always throws a NullPointerException.
    @Override
    public final void encode(LogEvent logEvent, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }

    private LogEventEncoder2() {
    }
}
