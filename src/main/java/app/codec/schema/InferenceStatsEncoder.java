/*
 * Declares a stateless ObjectEncoder for Tag values, reached through INSTANCE, whose class
 * initializer builds three FieldDescriptors (logEventKey, eventCount and inferenceDurationStats),
 * each numbered 1, 2 and 3 through its own EncoderConfigBuilder in declaration order.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

final class InferenceStatsEncoder implements ObjectEncoder<Tag> {
  /**
   * Initialized before the descriptor fields, since static initializers run in source order.
   */
  static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
  private static final FieldDescriptor logEventKey;
  private static final FieldDescriptor eventCount;
  private static final FieldDescriptor inferenceDurationStats;

  static {
    FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
    EncoderConfigBuilder logEventKeyConfig = new EncoderConfigBuilder();
    logEventKeyConfig.setVersion(1);
    logEventKey = logEventKeyBuilder.withProperty(logEventKeyConfig.build()).build();
    FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
    EncoderConfigBuilder eventCountConfig = new EncoderConfigBuilder();
    eventCountConfig.setVersion(2);
    eventCount = eventCountBuilder.withProperty(eventCountConfig.build()).build();
    FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
    EncoderConfigBuilder inferenceDurationStatsConfig = new EncoderConfigBuilder();
    inferenceDurationStatsConfig.setVersion(3);
    inferenceDurationStats = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsConfig.build()).build();
  }

  private InferenceStatsEncoder() {}

  /**
   * Throwing an unchecked exception means the declared IOException is never produced, so handlers
   * catching only IOException do not intercept this failure.
   */
  @Override
  public final void encode(Tag value, ObjectEncoderContext writer) throws IOException {
    // Encoding is not available for this type; always fails with a NullPointerException.
    throw null;
  }
}
