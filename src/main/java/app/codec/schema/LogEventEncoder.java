/*
 * Singleton ObjectEncoder for LogEvent holding three field descriptors, logEventKey, eventCount
 * and inferenceDurationStats, built once at class load for encode to use with the
 * ObjectEncoderContext; the private constructor keeps INSTANCE the only instance.
 */
package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class LogEventEncoder implements ObjectEncoder<LogEvent> {
  static final LogEventEncoder INSTANCE = new LogEventEncoder();

  private static final FieldDescriptor logEventKeyEncoder;
  private static final FieldDescriptor eventCountEncoder;
  private static final FieldDescriptor inferenceDurationStatsEncoder;

  static {
    // Versions 1 to 3 follow declaration order; each is set on a separate config builder and
    // attached to its descriptor through build().
    EncoderConfigBuilder logEventKeyConfig = new EncoderConfigBuilder();
    logEventKeyConfig.setVersion(1);
    logEventKeyEncoder = FieldDescriptor.builder("logEventKey").withProperty(logEventKeyConfig.build()).build();
    EncoderConfigBuilder eventCountConfig = new EncoderConfigBuilder();
    eventCountConfig.setVersion(2);
    eventCountEncoder = FieldDescriptor.builder("eventCount").withProperty(eventCountConfig.build()).build();
    EncoderConfigBuilder inferenceDurationStatsConfig = new EncoderConfigBuilder();
    inferenceDurationStatsConfig.setVersion(3);
    inferenceDurationStatsEncoder = FieldDescriptor.builder("inferenceDurationStats").withProperty(inferenceDurationStatsConfig.build()).build();
  }

  @Override
  public void encode(LogEvent value, ObjectEncoderContext dataWriter) throws IOException {
    throw null;
  }

  private LogEventEncoder() {}
}
