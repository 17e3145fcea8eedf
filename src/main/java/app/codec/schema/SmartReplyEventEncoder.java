package app.codec.schema;

import app.encoders.DataWriter;
import app.encoders.Encoder;
import app.encoders.FieldDescriptor;
import java.io.IOException;

/**
 * Encoder for SmartReplyLogEvent. All of its configuration lives in static descriptors built once
 * per class load.
 */
final class SmartReplyEventEncoder
    implements Encoder<SmartReplyLogEvent> {

  /**
   * Assigned before the static block runs. The constructor must stay free of descriptor reads,
   * which would see null.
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
    // Versions 1 to 5 follow the field declaration order, each used once.
    FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
    EncoderConfigBuilder inferenceCommonLogEventConfig = new EncoderConfigBuilder();
    inferenceCommonLogEventConfig.setVersion(1);
    inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.withOptions(inferenceCommonLogEventConfig.build()).build();

    FieldDescriptor.Builder smartRepliesBuilder = FieldDescriptor.builder("smartReplies");
    EncoderConfigBuilder smartRepliesConfig = new EncoderConfigBuilder();
    smartRepliesConfig.setVersion(2);
    smartRepliesDescriptor = smartRepliesBuilder.withOptions(smartRepliesConfig.build()).build();

    FieldDescriptor.Builder resultStatusBuilder = FieldDescriptor.builder("resultStatus");
    EncoderConfigBuilder resultStatusConfig = new EncoderConfigBuilder();
    resultStatusConfig.setVersion(3);
    resultStatusDescriptor = resultStatusBuilder.withOptions(resultStatusConfig.build()).build();

    FieldDescriptor.Builder suggestionsCountBuilder = FieldDescriptor.builder("suggestionsCount");
    EncoderConfigBuilder suggestionsCountConfig = new EncoderConfigBuilder();
    suggestionsCountConfig.setVersion(4);
    suggestionsCountDescriptor = suggestionsCountBuilder.withOptions(suggestionsCountConfig.build()).build();

    // This is the last field, so it takes the highest version, 5.
    FieldDescriptor.Builder blacklistErrorCodeBuilder = FieldDescriptor.builder("blacklistErrorCode");
    EncoderConfigBuilder blacklistErrorCodeConfig = new EncoderConfigBuilder();
    blacklistErrorCodeConfig.setVersion(5);
    blacklistErrorCodeDescriptor = blacklistErrorCodeBuilder.withOptions(blacklistErrorCodeConfig.build()).build();
  }

  @Override
  public final void encode(Object eventObj, Object writerObj) throws IOException {
    // A wrong event or writer type throws ClassCastException here first. A null argument casts
    // without error.
    SmartReplyLogEvent event = (((SmartReplyLogEvent)eventObj));
    DataWriter writer = (((DataWriter)writerObj));
    // Encoding is not supported: always fails with a NullPointerException.
    throw null;
  }
}
