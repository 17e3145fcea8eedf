/*
 * Singleton ObjectEncoder declared for DetectorUtilsJ that names five fields with tags 1 to 5:
 * inferenceCommonLogEvent, smartReplies, resultStatus, suggestionsCount and blacklistErrorCode, in
 * that order.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class SmartReplyEncoder implements ObjectEncoder<DetectorUtilsJ> {
  /**
   * Shared instance; the private constructor keeps it the only one.
   */
  static final SmartReplyEncoder INSTANCE = new SmartReplyEncoder();
  /**
   * The name and tag 1 match the first descriptor in ImageInfoEventEncoder and LabelStatsEncoder.
   */
  private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_KEY = FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(
      new FieldDescriptorBuilder().setTag(1).build()
  ).build();
  private static final FieldDescriptor SMART_REPLIES_KEY = FieldDescriptor.builder("smartReplies").withProperty(
      new FieldDescriptorBuilder().setTag(2).build()
  ).build();
  private static final FieldDescriptor RESULT_STATUS_KEY = FieldDescriptor.builder("resultStatus").withProperty(
      new FieldDescriptorBuilder().setTag(3).build()
  ).build();
  private static final FieldDescriptor SUGGESTIONS_COUNT_KEY = FieldDescriptor.builder("suggestionsCount").withProperty(
      new FieldDescriptorBuilder().setTag(4).build()
  ).build();
  /**
   * Like the other descriptors, this one is static, so it is built once when the class loads and
   * reused by every encode call.
   */
  private static final FieldDescriptor BLACKLIST_ERROR_CODE_KEY = FieldDescriptor.builder("blacklistErrorCode").withProperty(
      new FieldDescriptorBuilder().setTag(5).build()
  ).build();

  @Override
  public void encode(DetectorUtilsJ event, ObjectEncoderContext context) throws IOException {
    throw null;
  }

  private SmartReplyEncoder() {}
}
