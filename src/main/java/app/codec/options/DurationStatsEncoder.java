/*
 * Singleton ObjectEncoder declared for ModelOptions that names three fields, logEventKey,
 * eventCount and inferenceDurationStats, whose properties are built with tags 1, 2 and 3 in that
 * order.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DurationStatsEncoder implements ObjectEncoder<ModelOptions> {
  /**
   * Shared instance; the private constructor keeps it the only one.
   */
  static final DurationStatsEncoder INSTANCE = new DurationStatsEncoder();
  private static final FieldDescriptor LOG_EVENT_KEY = FieldDescriptor.builder("logEventKey").withProperty(
      new FieldDescriptorBuilder().setTag(1).build()
  ).build();
  private static final FieldDescriptor EVENT_COUNT_KEY = FieldDescriptor.builder("eventCount").withProperty(
      new FieldDescriptorBuilder().setTag(2).build()
  ).build();
  /**
   * Like the other descriptors, this one is static and built once when the class loads.
   */
  private static final FieldDescriptor INFERENCE_DURATION_STATS_KEY = FieldDescriptor.builder("inferenceDurationStats").withProperty(
      new FieldDescriptorBuilder().setTag(3).build()
  ).build();

  @Override
  public void encode(ModelOptions options, ObjectEncoderContext context) throws IOException {
    throw null;
  }

  private DurationStatsEncoder() {}
}
