/*
 * Field layout used to encode an ErrorInfo: a shared ObjectEncoder and three FieldDescriptor
 * constants, logEventKey, eventCount and inferenceDurationStats, tagged 1, 2 and 3. The names and
 * tags are identical to those in InferenceStatsEncoder, though the encoded type differs.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class StatsSummaryEncoder implements ObjectEncoder<ErrorInfo> {
  static final StatsSummaryEncoder INSTANCE = new StatsSummaryEncoder();

  private StatsSummaryEncoder() {}

  /**
   * Each descriptor pairs its name with a property carrying its tag, and no tag repeats within
   * this class.
   */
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
  public final void encode(ErrorInfo statsSummary, ObjectEncoderContext dataWriter) throws IOException {
    // Always fails with a NullPointerException.
    throw null;
  }
}
