package app.codec.options;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Only tag 1, inferenceCommonLogEvent, is shared with the other event encoders; tags 2 to 5 belong
 * to smart reply results. All five keys are built once, when the class loads.
 */
final class SmartReplyEncoder implements OooO0o_2<SmartReplyLogEvent> {
  static final SmartReplyEncoder INSTANCE = new SmartReplyEncoder();
  private static final OooO0OO_2 INFERENCE_COMMON_LOG_EVENT_KEY = OooO0OO_2.OooO00o("inferenceCommonLogEvent").OooO0O0(
      new FieldDescriptorBuilder().setTag(1).build()
  ).OooO00o();
  private static final OooO0OO_2 SMART_REPLIES_KEY = OooO0OO_2.OooO00o("smartReplies").OooO0O0(
      new FieldDescriptorBuilder().setTag(2).build()
  ).OooO00o();
  private static final OooO0OO_2 RESULT_STATUS_KEY = OooO0OO_2.OooO00o("resultStatus").OooO0O0(
      new FieldDescriptorBuilder().setTag(3).build()
  ).OooO00o();
  private static final OooO0OO_2 SUGGESTIONS_COUNT_KEY = OooO0OO_2.OooO00o("suggestionsCount").OooO0O0(
      new FieldDescriptorBuilder().setTag(4).build()
  ).OooO00o();
  private static final OooO0OO_2 BLACKLIST_ERROR_CODE_KEY = OooO0OO_2.OooO00o("blacklistErrorCode").OooO0O0(
      new FieldDescriptorBuilder().setTag(5).build()
  ).OooO00o();

  @Override
  public void OooO00o(SmartReplyLogEvent event, OooO_2 context) throws IOException {
    throw null;
  }

  private SmartReplyEncoder() {}
}
