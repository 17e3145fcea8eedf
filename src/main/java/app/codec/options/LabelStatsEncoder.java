package app.codec.options;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Tags 1 to 3 repeat ImageInfoEventEncoder's keys, and labelCount and highestConfidence extend
 * them as 4 and 5. A further field needs tag 6 or higher to stay distinct.
 */
final class LabelStatsEncoder implements OooO0o_2<LabelingLogEvent> {
  static final LabelStatsEncoder INSTANCE = new LabelStatsEncoder();
  private static final OooO0OO_2 INFERENCE_COMMON_LOG_EVENT_KEY = OooO0OO_2.OooO00o("inferenceCommonLogEvent").OooO0O0(
      new FieldDescriptorBuilder().setTag(1).build()
  ).OooO00o();
  private static final OooO0OO_2 OPTIONS_KEY = OooO0OO_2.OooO00o("options").OooO0O0(
      new FieldDescriptorBuilder().setTag(2).build()
  ).OooO00o();
  private static final OooO0OO_2 IMAGE_INFO_KEY = OooO0OO_2.OooO00o("imageInfo").OooO0O0(
      new FieldDescriptorBuilder().setTag(3).build()
  ).OooO00o();
  private static final OooO0OO_2 LABEL_COUNT_KEY = OooO0OO_2.OooO00o("labelCount").OooO0O0(
      new FieldDescriptorBuilder().setTag(4).build()
  ).OooO00o();
  private static final OooO0OO_2 HIGHEST_CONFIDENCE_KEY = OooO0OO_2.OooO00o("highestConfidence").OooO0O0(
      new FieldDescriptorBuilder().setTag(5).build()
  ).OooO00o();

  @Override
  public void OooO00o(LabelingLogEvent event, OooO_2 context) throws IOException {
    throw null;
  }

  private LabelStatsEncoder() {}
}
