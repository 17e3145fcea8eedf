/*
 * Declares a stateless ObjectEncoder for StatusSpec values, reached through INSTANCE, whose class
 * initializer builds three FieldDescriptors (logEventKey, eventCount and inferenceDurationStats),
 * each carrying an EncoderConfigBuilder property numbered 1, 2 and 3 in declaration order.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

final class ExtendedLogEventEncoder implements ObjectEncoder<StatusSpec> {
  /**
   * Created ahead of the static block, because static initialization follows source order, so the
   * descriptors are still null while this constructor runs.
   */
  static final ExtendedLogEventEncoder INSTANCE = new ExtendedLogEventEncoder();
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

  /**
   * Private, so INSTANCE is the single object of this class.
   */
  private ExtendedLogEventEncoder() {}

  @Override
  public final void encode(StatusSpec value, ObjectEncoderContext writer) throws IOException {
    // Encoding is not available for this type; always fails with a NullPointerException.
    throw null;
  }
}
