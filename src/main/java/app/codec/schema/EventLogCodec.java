package app.codec.schema;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;
import java.io.IOException;

 /**
  * This uses the same names and versions as EventLogStatsCodec, but for LanguageEventTag values.
  * INSTANCE is the only instance.
  */
 final class EventLogCodec implements OooO0o_2<LanguageEventTag> {
    static final EventLogCodec INSTANCE = new EventLogCodec();
    private static final OooO0OO_2 LOG_EVENT_KEY;
    private static final OooO0OO_2 EVENT_COUNT;
    private static final OooO0OO_2 INFERENCE_DURATION_STATS;

    static {
        // Versions 1 to 3 follow declaration order and must stay distinct.
        OooO0OO_2.OooO0O0_2 key = OooO0OO_2.OooO00o("logEventKey");
        EncoderConfigBuilder builder = new EncoderConfigBuilder();
        builder.setVersion(1);
        LOG_EVENT_KEY = key.OooO0O0(builder.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 eventCount = OooO0OO_2.OooO00o("eventCount");
        EncoderConfigBuilder builder2 = new EncoderConfigBuilder();
        builder2.setVersion(2);
        EVENT_COUNT = eventCount.OooO0O0(builder2.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 inferenceDurationStats = OooO0OO_2.OooO00o("inferenceDurationStats");
        EncoderConfigBuilder builder3 = new EncoderConfigBuilder();
        builder3.setVersion(3);
        INFERENCE_DURATION_STATS = inferenceDurationStats.OooO0O0(builder3.build()).OooO00o();
    }

    private EventLogCodec() {
    }

    @Override
    public final void OooO00o(Object value, Object context) throws IOException {
        // A value of any other type fails this cast with ClassCastException, while null passes it.
        LanguageEventTag languageEventTag = (LanguageEventTag) value;
        OooO_2 encoderContext = (OooO_2) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
