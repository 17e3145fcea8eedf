/*
 * Defines the SmartReplyLogEvent schema as five static field descriptors and exposes one shared
 * encoder instance. The static block runs once at class load and, in declaration order, pairs each
 * field name with a config property carrying versions 1 through 5. The private constructor makes
 * INSTANCE the only object.
 */
package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

final class SmartReplyEventEncoder
    implements ObjectEncoder<SmartReplyLogEvent> {

  /**
   * Constructed before the static block runs, since static initializers execute in textual order.
   * The constructor must not read any descriptor, because all of them are still null then.
   */
  static final SmartReplyEventEncoder INSTANCE = new SmartReplyEventEncoder();

  private SmartReplyEventEncoder() {
  }

  private static final FieldDescriptor inferenceCommonLogEventDescriptor;

  private static final FieldDescriptor smartRepliesDescriptor;

  private static final FieldDescriptor resultStatusDescriptor;

  private static final FieldDescriptor suggestionsCountDescriptor;

  private static final FieldDescriptor blacklistErrorCodeDescriptor;

  static {
    // inferenceCommonLogEvent holds version 1 here, as in the other inference encoders, where it
    // is always the first field.
    FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
    EncoderConfigBuilder inferenceCommonLogEventConfig = new EncoderConfigBuilder();
    inferenceCommonLogEventConfig.setVersion(1);
    inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventConfig.build()).build();

    FieldDescriptor.Builder smartRepliesBuilder = FieldDescriptor.builder("smartReplies");
    EncoderConfigBuilder smartRepliesConfig = new EncoderConfigBuilder();
    smartRepliesConfig.setVersion(2);
    smartRepliesDescriptor = smartRepliesBuilder.withProperty(smartRepliesConfig.build()).build();

    FieldDescriptor.Builder resultStatusBuilder = FieldDescriptor.builder("resultStatus");
    EncoderConfigBuilder resultStatusConfig = new EncoderConfigBuilder();
    resultStatusConfig.setVersion(3);
    resultStatusDescriptor = resultStatusBuilder.withProperty(resultStatusConfig.build()).build();

    // suggestionsCount (4) and blacklistErrorCode (5) complete the run, so versions 1 to 5 map
    // one-to-one onto the five descriptors.
    FieldDescriptor.Builder suggestionsCountBuilder = FieldDescriptor.builder("suggestionsCount");
    EncoderConfigBuilder suggestionsCountConfig = new EncoderConfigBuilder();
    suggestionsCountConfig.setVersion(4);
    suggestionsCountDescriptor = suggestionsCountBuilder.withProperty(suggestionsCountConfig.build()).build();

    FieldDescriptor.Builder blacklistErrorCodeBuilder = FieldDescriptor.builder("blacklistErrorCode");
    EncoderConfigBuilder blacklistErrorCodeConfig = new EncoderConfigBuilder();
    blacklistErrorCodeConfig.setVersion(5);
    blacklistErrorCodeDescriptor = blacklistErrorCodeBuilder.withProperty(blacklistErrorCodeConfig.build()).build();
  }

  @Override
  public final void encode(SmartReplyLogEvent event, ObjectEncoderContext writer) throws IOException {
    // Encoding is not supported: always fails with a NullPointerException.
    throw null;
  }
}
