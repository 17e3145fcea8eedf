/*
 * Encoder for InferenceStats values that declares three fields, logEventKey, eventCount and
 * inferenceDurationStats, tagged 1, 2 and 3. Each descriptor pairs its name with a property that a
 * FieldConfigBuilder builds from the tag. The private constructor leaves the static instance as
 * the single shared encoder.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceStatsEncoder4 implements ObjectEncoder<InferenceStats> {
  static final InferenceStatsEncoder4 instance = new InferenceStatsEncoder4();
  private static final FieldDescriptor logEventKeyDescriptor;
  private static final FieldDescriptor eventCountDescriptor;
  private static final FieldDescriptor inferenceDurationStatsDescriptor;

  static {
    FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
    FieldConfigBuilder logEventKeyField = new FieldConfigBuilder();
    logEventKeyField.setTag(1);
    logEventKeyDescriptor = logEventKeyBuilder.withProperty(logEventKeyField.build()).build();
    FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
    FieldConfigBuilder eventCountField = new FieldConfigBuilder();
    eventCountField.setTag(2);
    eventCountDescriptor = eventCountBuilder.withProperty(eventCountField.build()).build();
    FieldDescriptor.Builder inferenceDurationStatsBuilder =
        FieldDescriptor.builder("inferenceDurationStats");
    FieldConfigBuilder inferenceDurationStatsField = new FieldConfigBuilder();
    inferenceDurationStatsField.setTag(3);
    inferenceDurationStatsDescriptor =
        inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsField.build()).build();
  }

  @Override
  public final void encode(InferenceStats inferenceStats, ObjectEncoderContext writer) throws IOException {
    throw null;
  }

  private InferenceStatsEncoder4() {
  }
}
