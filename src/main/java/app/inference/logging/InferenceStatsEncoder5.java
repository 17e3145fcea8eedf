/*
 * Writes an aggregated detection summary as a three-field message, with field descriptors built
 * once in the static block.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * The aggregated text detection event: key, count and latency stats, tags 1 to 3.
 */
final class InferenceStatsEncoder5 implements ObjectEncoder<ModelSummary> {
    static final InferenceStatsEncoder5 INSTANCE = new InferenceStatsEncoder5();
    /**
     * Each descriptor pairs a field name with the tag set on its FieldConfigBuilder; both are
     * fixed for the class.
     */
    private static final FieldDescriptor logEventKeyKey;
    private static final FieldDescriptor eventCountKey;
    private static final FieldDescriptor inferenceDurationStatsKey;

    static {
        FieldConfigBuilder logEventKeyConfig = new FieldConfigBuilder();
        // Changing a tag changes which field a decoder sees, so these numbers are part of the wire
        // format.
        logEventKeyConfig.setTag(1);
        logEventKeyKey = FieldDescriptor.builder("logEventKey").withProperty(logEventKeyConfig.build()).build();
        FieldConfigBuilder eventCountConfig = new FieldConfigBuilder();
        eventCountConfig.setTag(2);
        eventCountKey = FieldDescriptor.builder("eventCount").withProperty(eventCountConfig.build()).build();
        FieldConfigBuilder inferenceDurationStatsConfig = new FieldConfigBuilder();
        inferenceDurationStatsConfig.setTag(3);
        inferenceDurationStatsKey = FieldDescriptor.builder("inferenceDurationStats").withProperty(inferenceDurationStatsConfig.build()).build();
    }

    private InferenceStatsEncoder5() {
    }

    @Override
    public final void encode(ModelSummary value, ObjectEncoderContext writer) throws IOException {
        // getMetadata is written as logEventKey, getCode as eventCount and getStatus as
        // inferenceDurationStats, in tag order.
        writer.add(logEventKeyKey, value.getMetadata());
        writer.add(eventCountKey, value.getCode());
        writer.add(inferenceDurationStatsKey, value.getStatus());
    }
}
