/*
 * Firebase ObjectEncoder for InferenceStats, exposed only as INSTANCE. Loading the class builds
 * three FieldDescriptors, logEventKey, eventCount and inferenceDurationStats, with tags 1, 2 and 3
 * respectively. encode takes an InferenceStats and the ObjectEncoderContext to write into.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.FieldDescriptor.Builder;

import java.io.IOException;

final class InferenceStatsEncoder implements ObjectEncoder<InferenceStats> {
    /**
     * Holds no instance state, so one object serves all callers.
     */
    static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
    /**
     * All three descriptors are static finals set exactly once in the static block.
     */
    private static final FieldDescriptor logEventKeyField;
    private static final FieldDescriptor eventCountField;
    private static final FieldDescriptor inferenceDurationStatsField;

    static {
        // A fresh FieldOptionsBuilder per field keeps each tag local to its descriptor, and tags
        // rise with declaration order.
        Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        FieldOptionsBuilder logEventKeyTag = new FieldOptionsBuilder();
        logEventKeyTag.setTag(1);
        logEventKeyField = logEventKeyBuilder.withProperty(logEventKeyTag.build()).build();
        Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        FieldOptionsBuilder eventCountTag = new FieldOptionsBuilder();
        eventCountTag.setTag(2);
        eventCountField = eventCountBuilder.withProperty(eventCountTag.build()).build();
        Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        FieldOptionsBuilder inferenceDurationStatsTag = new FieldOptionsBuilder();
        inferenceDurationStatsTag.setTag(3);
        inferenceDurationStatsField =
                inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsTag.build()).build();
    }

    @Override
    public final void encode(InferenceStats value, ObjectEncoderContext dataWriter) throws IOException {
        InferenceStats stats = (InferenceStats) value;
        ObjectEncoderContext writer = (ObjectEncoderContext) dataWriter;

        throw null;
    }

    /**
     * Private constructor keeps INSTANCE the sole encoder.
     */
    private InferenceStatsEncoder() {
    }
}
