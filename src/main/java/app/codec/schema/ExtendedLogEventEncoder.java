package app.codec.schema;

import java.io.IOException;
import app.codec.encoding.DataWriter;
import app.codec.encoding.Encoder;
import app.codec.encoding.FieldDescriptor;

/**
 * Encoder for StatusSpec values, used through the shared INSTANCE. Its descriptors mirror
 * InferenceStatsEncoder's names and versions 1 to 3.
 */
final class ExtendedLogEventEncoder implements Encoder<StatusSpec> {
  static final ExtendedLogEventEncoder INSTANCE = new ExtendedLogEventEncoder();
  private static final FieldDescriptor logEventKey;
  private static final FieldDescriptor eventCount;
  private static final FieldDescriptor inferenceDurationStats;

  static {
    // Version numbers follow declaration order, so a new field would take the next unused number,
    // 4.
    FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.of("logEventKey");
    EncoderConfigBuilder logEventKeyConfig = new EncoderConfigBuilder();
    logEventKeyConfig.setVersion(1);
    logEventKey = logEventKeyBuilder.withProperty(logEventKeyConfig.build()).build();
    FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.of("eventCount");
    EncoderConfigBuilder eventCountConfig = new EncoderConfigBuilder();
    eventCountConfig.setVersion(2);
    eventCount = eventCountBuilder.withProperty(eventCountConfig.build()).build();
    FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.of("inferenceDurationStats");
    EncoderConfigBuilder inferenceDurationStatsConfig = new EncoderConfigBuilder();
    inferenceDurationStatsConfig.setVersion(3);
    inferenceDurationStats = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsConfig.build()).build();
  }

  private ExtendedLogEventEncoder() {}

  @Override
  public final void encode(Object request, Object dataEncoder) throws IOException {
    // A non-StatusSpec request fails here with ClassCastException; a null request passes.
    StatusSpec value = (StatusSpec) request;
    DataWriter writer = (DataWriter) dataEncoder;
    // Encoding is not available for this type; always fails with a NullPointerException.
    throw null;
  }
}
