/*
 * Singleton ObjectEncoder over OptionsMarker with the same three field names and versions as
 * LogEventEncoder: logEventKey, eventCount and inferenceDurationStats. They are built once at
 * class load, and the private constructor keeps INSTANCE the only instance.
 */
package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class StatsEventEncoder implements ObjectEncoder<OptionsMarker> {
  static final StatsEventEncoder INSTANCE = new StatsEventEncoder();

  private static final FieldDescriptor logEventKeyEncoder;
  private static final FieldDescriptor eventCountEncoder;
  private static final FieldDescriptor inferenceDurationStatsEncoder;

  static {
    // These descriptors are built separately from LogEventEncoder's, so changing a name or version
    // here leaves that encoder unchanged; versions run 1 to 3 in declaration order.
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
  public void encode(OptionsMarker value, ObjectEncoderContext dataWriter) throws IOException {
    throw null;
  }

  private StatsEventEncoder() {}
}
