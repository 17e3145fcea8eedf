package app.codec.options;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * The value type is ModelOptions. Its keys logEventKey, eventCount and inferenceDurationStats
 * carry tags 1 to 3 and must stay distinct.
 */
final class DurationStatsEncoder implements OooO0o_2<ModelOptions> {
  static final DurationStatsEncoder INSTANCE = new DurationStatsEncoder();
  private static final OooO0OO_2 LOG_EVENT_KEY = OooO0OO_2.OooO00o("logEventKey").OooO0O0(
      new FieldDescriptorBuilder().setTag(1).build()
  ).OooO00o();
  private static final OooO0OO_2 EVENT_COUNT_KEY = OooO0OO_2.OooO00o("eventCount").OooO0O0(
      new FieldDescriptorBuilder().setTag(2).build()
  ).OooO00o();
  private static final OooO0OO_2 INFERENCE_DURATION_STATS_KEY = OooO0OO_2.OooO00o("inferenceDurationStats").OooO0O0(
      new FieldDescriptorBuilder().setTag(3).build()
  ).OooO00o();

  @Override
  public void OooO00o(ModelOptions options, OooO_2 context) throws IOException {
    throw null;
  }

  private DurationStatsEncoder() {}
}
