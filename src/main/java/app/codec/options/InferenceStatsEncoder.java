/*
 * Encoding layout for a DetectionEvent: a shared ObjectEncoder and three FieldDescriptor
 * constants, logEventKey, eventCount and inferenceDurationStats, tagged 1 to 3.
 * StatsSummaryEncoder declares the same three names and tags for ErrorInfo.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceStatsEncoder implements ObjectEncoder<DetectionEvent> {
  /**
   * With a private constructor, this is the only instance. It is assigned before the descriptors,
   * which is harmless because the constructor reads none of them.
   */
  static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

  private InferenceStatsEncoder() {}

  private static final FieldDescriptor logEventKeyDescriptor =
      FieldDescriptor.builder("logEventKey")
          .withProperty(
              new FieldDescriptorBuilder().tag(1).build()
          )
          .build();

  private static final FieldDescriptor eventCountDescriptor =
      FieldDescriptor.builder("eventCount")
          .withProperty(
              new FieldDescriptorBuilder().tag(2).build()
          )
          .build();

  private static final FieldDescriptor inferenceDurationStatsDescriptor =
      FieldDescriptor.builder("inferenceDurationStats")
          .withProperty(
              new FieldDescriptorBuilder().tag(3).build()
          )
          .build();

  @Override
  public final void encode(DetectionEvent inferenceStats, ObjectEncoderContext dataWriter) throws IOException {
    // Always fails with a NullPointerException.
    throw null;
  }
}
