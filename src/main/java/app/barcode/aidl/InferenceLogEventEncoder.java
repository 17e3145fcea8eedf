package app.barcode.aidl;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;

import java.io.IOException;

/**
 * Stateless singleton holding descriptors for logEventKey, eventCount and inferenceDurationStats,
 * tagged 1 to 3.
 */
final class InferenceLogEventEncoder implements OooO0o_2<InferenceStatsEvent> {
    static final InferenceLogEventEncoder INSTANCE;
    
    private static final OooO0OO_2 LOG_EVENT_KEY_DESCRIPTOR;
    private static final OooO0OO_2 EVENT_COUNT_DESCRIPTOR;
    private static final OooO0OO_2 INFERENCE_DURATION_STATS_DESCRIPTOR;
    
    static {
        INSTANCE = new InferenceLogEventEncoder();
        // A descriptor ties one name to one tag. Two fields sharing a tag could not be told apart,
        // so extend with tag 4.
        OooO0OO_2.OooO0O0_2 logEventKeyBuilder = OooO0OO_2.OooO00o("logEventKey");
        FieldTagBuilder logEventKeyTag = new FieldTagBuilder();
        logEventKeyTag.setTag(1);
        LOG_EVENT_KEY_DESCRIPTOR = logEventKeyBuilder.OooO0O0(logEventKeyTag.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 eventCountBuilder = OooO0OO_2.OooO00o("eventCount");
        FieldTagBuilder eventCountTag = new FieldTagBuilder();
        eventCountTag.setTag(2);
        EVENT_COUNT_DESCRIPTOR = eventCountBuilder.OooO0O0(eventCountTag.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 durationStatsBuilder = OooO0OO_2.OooO00o("inferenceDurationStats");
        FieldTagBuilder durationStatsTag = new FieldTagBuilder();
        durationStatsTag.setTag(3);
        INFERENCE_DURATION_STATS_DESCRIPTOR = durationStatsBuilder.OooO0O0(durationStatsTag.build()).OooO00o();
    }
    
    private InferenceLogEventEncoder() {
    }
    
    @Override
    public final void OooO00o(final Object o, final Object o2) throws IOException {
        throw null;
    }
}
