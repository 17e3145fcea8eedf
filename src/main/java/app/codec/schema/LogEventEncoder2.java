/*
 * Declares a stateless ObjectEncoder for Flag values, reached through INSTANCE, whose class
 * initializer builds three FieldDescriptors (logEventKey, eventCount and inferenceDurationStats),
 * each carrying an EncoderConfigBuilder property numbered 1, 2 and 3 in declaration order.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

final class LogEventEncoder2 implements ObjectEncoder<Flag> {
  /**
   * Built before the static block assigns the descriptors, because static initialization runs top
   * to bottom.
   */
  static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();
  private static final FieldDescriptor logEventKey;
  private static final FieldDescriptor eventCount;
  private static final FieldDescriptor inferenceDurationStats;

  static {
    // Each descriptor is assembled in three steps: name it with FieldDescriptor.builder, number it
    // on a fresh EncoderConfigBuilder, then attach that built config through withProperty and call
    // build.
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

  private LogEventEncoder2() {}

  @Override
  public final void encode(Flag value, ObjectEncoderContext writer) throws IOException {
    // Encoding is not available for this type; always fails with a NullPointerException.
    throw null;
  }
}
