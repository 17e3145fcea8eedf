package app.codec.options;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Tags 1, 2 and 3 go to inferenceCommonLogEvent, options and imageInfo. LabelStatsEncoder opens
 * with the same three names and tags.
 */
final class ImageInfoEventEncoder implements OooO0o_2<InferenceLogEvent2> {
  static final ImageInfoEventEncoder INSTANCE = new ImageInfoEventEncoder();
  private static final OooO0OO_2 INFERENCE_COMMON_LOG_EVENT_KEY = OooO0OO_2.OooO00o("inferenceCommonLogEvent").OooO0O0(
      new FieldDescriptorBuilder().setTag(1).build()
  ).OooO00o();
  private static final OooO0OO_2 OPTIONS_KEY = OooO0OO_2.OooO00o("options").OooO0O0(
      new FieldDescriptorBuilder().setTag(2).build()
  ).OooO00o();
  private static final OooO0OO_2 IMAGE_INFO_KEY = OooO0OO_2.OooO00o("imageInfo").OooO0O0(
      new FieldDescriptorBuilder().setTag(3).build()
  ).OooO00o();

  @Override
  public void OooO00o(InferenceLogEvent2 event, OooO_2 context) throws IOException {
    throw null;
  }

  private ImageInfoEventEncoder() {}
}
