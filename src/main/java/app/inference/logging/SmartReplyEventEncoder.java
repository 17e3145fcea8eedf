/*
 * Holds the field descriptors for encoding a SmartReplyEvent. The fields are
 * inferenceCommonLogEvent, smartReplies, resultStatus, suggestionsCount and blacklistErrorCode,
 * tagged 1 to 5 in that order. The private constructor leaves the static instance as the only
 * object, and the descriptors are built once when the class loads.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class SmartReplyEventEncoder implements ObjectEncoder<SmartReplyEvent> {
  private static final FieldDescriptor blacklistErrorCodeKey;
  private static final FieldDescriptor inferenceCommonLogEventKey;
  /**
   * instance is created before the static block runs, while all five descriptors are still null.
   * The constructor must not read them.
   */
  static final SmartReplyEventEncoder instance = new SmartReplyEventEncoder();
  private static final FieldDescriptor resultStatusKey;
  private static final FieldDescriptor smartRepliesKey;
  private static final FieldDescriptor suggestionsCountKey;

  static {
    // Each descriptor takes its field name and then a property from its own FieldConfigBuilder
    // carrying the tag number. A separate builder per field keeps each tag distinct.
    FieldDescriptor.Builder commonEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
    FieldConfigBuilder commonEventConfig = new FieldConfigBuilder();
    commonEventConfig.setTag(1);
    inferenceCommonLogEventKey = commonEventBuilder.withProperty(commonEventConfig.build()).build();
    FieldDescriptor.Builder smartRepliesBuilder = FieldDescriptor.builder("smartReplies");
    FieldConfigBuilder smartRepliesConfig = new FieldConfigBuilder();
    smartRepliesConfig.setTag(2);
    smartRepliesKey = smartRepliesBuilder.withProperty(smartRepliesConfig.build()).build();
    FieldDescriptor.Builder resultStatusBuilder = FieldDescriptor.builder("resultStatus");
    FieldConfigBuilder resultStatusConfig = new FieldConfigBuilder();
    resultStatusConfig.setTag(3);
    resultStatusKey = resultStatusBuilder.withProperty(resultStatusConfig.build()).build();
    // suggestionsCount takes tag 4 and blacklistErrorCode takes tag 5. A new field needs a tag
    // that none of these five use.
    FieldDescriptor.Builder suggestionsCountBuilder = FieldDescriptor.builder("suggestionsCount");
    FieldConfigBuilder suggestionsCountConfig = new FieldConfigBuilder();
    suggestionsCountConfig.setTag(4);
    suggestionsCountKey = suggestionsCountBuilder.withProperty(suggestionsCountConfig.build()).build();
    FieldDescriptor.Builder blacklistErrorCodeBuilder = FieldDescriptor.builder("blacklistErrorCode");
    FieldConfigBuilder blacklistErrorCodeConfig = new FieldConfigBuilder();
    blacklistErrorCodeConfig.setTag(5);
    blacklistErrorCodeKey = blacklistErrorCodeBuilder.withProperty(blacklistErrorCodeConfig.build()).build();
  }

  @Override
  public final void encode(SmartReplyEvent smartReplyEvent, ObjectEncoderContext objectEncoderContext) throws IOException {
    throw null;
  }

  /**
   * Prevents creating any object other than instance.
   */
  private SmartReplyEventEncoder() {}
}
