package app.codec.options;

import app.codec.encoders.FieldDescriptor;
import app.codec.encoders.Encoder;
import app.codec.encoders.DataWriter;

import java.io.IOException;

/**
 * Singleton reached through INSTANCE. The private constructor blocks other instances, and it holds
 * no mutable state.
 */
final class LogEventEncoder implements Encoder<LogEventEvent> {

    static final LogEventEncoder INSTANCE = new LogEventEncoder();

    /**
     * Uses the same three names and tags 1 to 3 as EventCountEncoder and InferenceEventEncoder.
     * Tags must stay distinct within this encoder.
     */
    private static final FieldDescriptor logEventKeyField = FieldDescriptor.builder("logEventKey")
            .withProperty(new FieldDescriptorBuilder().tag(1).build()).build();
    private static final FieldDescriptor eventCountField = FieldDescriptor.builder("eventCount")
            .withProperty(new FieldDescriptorBuilder().tag(2).build()).build();
    private static final FieldDescriptor inferenceDurationStatsField = FieldDescriptor.builder("inferenceDurationStats")
            .withProperty(new FieldDescriptorBuilder().tag(3).build()).build();

    @Override
    public void encode(LogEventEvent logEventEvent, DataWriter dataWriter) throws IOException {
        throw null;
    }

    private LogEventEncoder() {}
}
