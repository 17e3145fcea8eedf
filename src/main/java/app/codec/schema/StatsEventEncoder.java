package app.codec.schema;

import app.codec.encoders.DataWriter;
import app.codec.encoders.Encoder;
import app.codec.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Encoder for OptionsMarker. Its three descriptors match LogEventEncoder's names and versions one
 * for one.
 */
final class StatsEventEncoder implements Encoder<OptionsMarker> {
  /**
   * This is the only instance, because the constructor is private.
   */
  static final StatsEventEncoder INSTANCE = new StatsEventEncoder();

  private static final FieldDescriptor logEventKeyEncoder;
  private static final FieldDescriptor eventCountEncoder;
  private static final FieldDescriptor inferenceDurationStatsEncoder;

  static {
    // Each field gets a fresh config builder. logEventKey, eventCount and inferenceDurationStats
    // take versions 1, 2 and 3.
    EncoderConfigBuilder logEventKeyConfig = new EncoderConfigBuilder();
    logEventKeyConfig.setVersion(1);
    logEventKeyEncoder = FieldDescriptor.of("logEventKey").withProperty(logEventKeyConfig.build()).build();
    EncoderConfigBuilder eventCountConfig = new EncoderConfigBuilder();
    eventCountConfig.setVersion(2);
    eventCountEncoder = FieldDescriptor.of("eventCount").withProperty(eventCountConfig.build()).build();
    EncoderConfigBuilder inferenceDurationStatsConfig = new EncoderConfigBuilder();
    inferenceDurationStatsConfig.setVersion(3);
    inferenceDurationStatsEncoder = FieldDescriptor.of("inferenceDurationStats").withProperty(inferenceDurationStatsConfig.build()).build();
  }

  @Override
  public void encode(OptionsMarker value, DataWriter dataWriter) throws IOException {
    throw null;
  }

  private StatsEventEncoder() {}
}
