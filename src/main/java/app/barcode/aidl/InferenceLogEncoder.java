/*
 * Declares the singleton ObjectEncoder for InferenceLogEvent with three field descriptors:
 * logEventKey at tag 1, eventCount at tag 2 and inferenceDurationStats at tag 3.
 * InferenceLogEventEncoder declares the same three names and tags for InferenceStatsEvent, so the
 * two stay aligned only if both are edited together.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceLogEncoder implements ObjectEncoder<InferenceLogEvent> {
    static final InferenceLogEncoder INSTANCE;
    
    private static final FieldDescriptor LOG_EVENT_KEY_DESCRIPTOR;
    private static final FieldDescriptor EVENT_COUNT_DESCRIPTOR;
    private static final FieldDescriptor INFERENCE_DURATION_STATS_DESCRIPTOR;
    
    static {
        INSTANCE = new InferenceLogEncoder();
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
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
        INFERENCE_DURATION_STATS_DESCRIPTOR = durationStatsBuilder.withProperty(durationStatsTag.build()).build();
    }
    
    /**
     * The constructor is private so that callers go through INSTANCE.
     */
    private InferenceLogEncoder() {
    }
    
    @Override
    public final void encode(InferenceLogEvent o, ObjectEncoderContext o2) throws IOException {
        throw null;
    }
}
