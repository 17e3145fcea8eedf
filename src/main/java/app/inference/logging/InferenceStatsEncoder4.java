package app.inference.logging;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Singleton encoder for InferenceStats; the names and tags fixed below define the encoded field
 * layout.
 */
final class InferenceStatsEncoder4 implements OooO0o_2<InferenceStats> {
  static final InferenceStatsEncoder4 instance = new InferenceStatsEncoder4();
  private static final OooO0OO_2 logEventKeyDescriptor;
  private static final OooO0OO_2 eventCountDescriptor;
  private static final OooO0OO_2 inferenceDurationStatsDescriptor;

  static {
    // Tags identify the fields in the output: logEventKey = 1, eventCount = 2,
    // inferenceDurationStats = 3.
    OooO0OO_2.OooO0O0_2 logEventKeyBuilder = OooO0OO_2.OooO00o("logEventKey");
    ProtoFieldBuilder logEventKeyField = new ProtoFieldBuilder();
    logEventKeyField.setTag(1);
    logEventKeyDescriptor = logEventKeyBuilder.OooO0O0(logEventKeyField.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 eventCountBuilder = OooO0OO_2.OooO00o("eventCount");
    ProtoFieldBuilder eventCountField = new ProtoFieldBuilder();
    eventCountField.setTag(2);
    eventCountDescriptor = eventCountBuilder.OooO0O0(eventCountField.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 inferenceDurationStatsBuilder =
        OooO0OO_2.OooO00o("inferenceDurationStats");
    ProtoFieldBuilder inferenceDurationStatsField = new ProtoFieldBuilder();
    inferenceDurationStatsField.setTag(3);
    inferenceDurationStatsDescriptor =
        inferenceDurationStatsBuilder.OooO0O0(inferenceDurationStatsField.build()).OooO00o();
  }

  @Override
  public final void OooO00o(Object obj, Object dataWriter) throws IOException {
    InferenceStats inferenceStats = (InferenceStats) obj;
    OooO_2 writer = (OooO_2) dataWriter;
    throw null;
  }

  /**
   * Private so that instance is the only encoder; descriptors are built once, when the class
   * loads.
   */
  private InferenceStatsEncoder4() {
  }
}
