/*
 * Singleton ObjectEncoder declared for InferenceLogEvent2 that names three fields,
 * inferenceCommonLogEvent, options and imageInfo, whose properties are built with tags 1, 2 and 3.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ImageInfoEventEncoder implements ObjectEncoder<InferenceLogEvent2> {
  /**
   * Shared instance; the private constructor keeps it the only one.
   */
  static final ImageInfoEventEncoder INSTANCE = new ImageInfoEventEncoder();
  private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_KEY = FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(
      new FieldDescriptorBuilder().setTag(1).build()
  ).build();
  private static final FieldDescriptor OPTIONS_KEY = FieldDescriptor.builder("options").withProperty(
      new FieldDescriptorBuilder().setTag(2).build()
  ).build();
  /**
   * These three names and tags match the first three descriptors in LabelStatsEncoder.
   */
  private static final FieldDescriptor IMAGE_INFO_KEY = FieldDescriptor.builder("imageInfo").withProperty(
      new FieldDescriptorBuilder().setTag(3).build()
  ).build();

  @Override
  public void encode(InferenceLogEvent2 event, ObjectEncoderContext context) throws IOException {
    throw null;
  }

  private ImageInfoEventEncoder() {}
}
