/*
 * Singleton ObjectEncoder declared for StubBeta that names five fields with tags 1 to 5:
 * inferenceCommonLogEvent, options, imageInfo, labelCount and highestConfidence, in that order.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class LabelStatsEncoder implements ObjectEncoder<StubBeta> {
  /**
   * Shared instance; the private constructor keeps it the only one.
   */
  static final LabelStatsEncoder INSTANCE = new LabelStatsEncoder();
  private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_KEY = FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(
      new FieldDescriptorBuilder().setTag(1).build()
  ).build();
  private static final FieldDescriptor OPTIONS_KEY = FieldDescriptor.builder("options").withProperty(
      new FieldDescriptorBuilder().setTag(2).build()
  ).build();
  private static final FieldDescriptor IMAGE_INFO_KEY = FieldDescriptor.builder("imageInfo").withProperty(
      new FieldDescriptorBuilder().setTag(3).build()
  ).build();
  /**
   * Tags 4 and 5 extend the three descriptors whose names and tags match ImageInfoEventEncoder's.
   */
  private static final FieldDescriptor LABEL_COUNT_KEY = FieldDescriptor.builder("labelCount").withProperty(
      new FieldDescriptorBuilder().setTag(4).build()
  ).build();
  private static final FieldDescriptor HIGHEST_CONFIDENCE_KEY = FieldDescriptor.builder("highestConfidence").withProperty(
      new FieldDescriptorBuilder().setTag(5).build()
  ).build();

  @Override
  public void encode(StubBeta event, ObjectEncoderContext context) throws IOException {
    throw null;
  }

  private LabelStatsEncoder() {}
}
