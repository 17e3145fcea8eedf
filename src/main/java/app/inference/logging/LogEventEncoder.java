/*
 * Holds the field descriptors for encoding an EmptyHolderB. The fields are logEventKey, eventCount
 * and inferenceDurationStats, tagged 1, 2 and 3 in that order, and each descriptor is built once
 * when the class loads.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encoder for EmptyHolderB with three tagged fields. The private constructor leaves instance
 * as its only object.
 */
final class LogEventEncoder implements ObjectEncoder<EmptyHolderB> {
  private static final FieldDescriptor eventCountKey;
  private static final FieldDescriptor inferenceDurationStatsKey;
  /**
   * instance is created before the static block assigns the descriptors. The constructor must not
   * read them, because they are still null at that point.
   */
  static final LogEventEncoder instance = new LogEventEncoder();
  private static final FieldDescriptor logEventKeyKey;

  static {
    // Each field pairs a name with a property from a separate FieldConfigBuilder holding its tag.
    // A fresh builder per field keeps tags from carrying over between fields.
    FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
    FieldConfigBuilder logEventKeyConfig = new FieldConfigBuilder();
    logEventKeyConfig.setTag(1);
    logEventKeyKey = logEventKeyBuilder.withProperty(logEventKeyConfig.build()).build();
    FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
    FieldConfigBuilder eventCountConfig = new FieldConfigBuilder();
    eventCountConfig.setTag(2);
    eventCountKey = eventCountBuilder.withProperty(eventCountConfig.build()).build();
    FieldDescriptor.Builder durationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
    FieldConfigBuilder durationStatsConfig = new FieldConfigBuilder();
    durationStatsConfig.setTag(3);
    inferenceDurationStatsKey = durationStatsBuilder.withProperty(durationStatsConfig.build()).build();
  }

  @Override
  public final void encode(EmptyHolderB aggregatedLogEvent, ObjectEncoderContext objectEncoderContext)
      throws IOException {
    throw null;
  }

  private LogEventEncoder() {}
}
