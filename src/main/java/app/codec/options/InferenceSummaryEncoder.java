package app.codec.options;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Encoder for InferenceSummary. Its names and tags 1 to 3 match InferenceEventEncoder2 and
 * InferenceEventStatsEncoder.
 */
final class InferenceSummaryEncoder implements OooO0o_2<InferenceSummary> {

  static final InferenceSummaryEncoder INSTANCE = new InferenceSummaryEncoder();
  private static final OooO0OO_2 logEventKeyDescriptor;
  private static final OooO0OO_2 eventCountDescriptor;
  private static final OooO0OO_2 inferenceDurationStatsDescriptor;

  @Override
  public final void OooO00o(Object obj, Object obj2) throws IOException {
    InferenceSummary inferenceEventSummary = (InferenceSummary) obj;
    OooO_2 objectEncoderContext = (OooO_2) obj2;
    throw null;
  }

  private InferenceSummaryEncoder() {
  }

  static {
    // Built once at class load. A name or tag changed here alone makes this output differ from the
    // other two.
    OooO0OO_2.OooO0O0_2 logEventKey = OooO0OO_2.OooO00o("logEventKey");
    FieldDescriptorBuilder classReasons = new FieldDescriptorBuilder();
    classReasons.tag(1);
    logEventKeyDescriptor = logEventKey.OooO0O0(classReasons.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 logEventKey2 = OooO0OO_2.OooO00o("eventCount");
    FieldDescriptorBuilder classReasons2 = new FieldDescriptorBuilder();
    classReasons2.tag(2);
    eventCountDescriptor = logEventKey2.OooO0O0(classReasons2.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 logEventKey3 = OooO0OO_2.OooO00o("inferenceDurationStats");
    FieldDescriptorBuilder classReasons3 = new FieldDescriptorBuilder();
    classReasons3.tag(3);
    inferenceDurationStatsDescriptor = logEventKey3.OooO0O0(classReasons3.build()).OooO00o();
  }
}
