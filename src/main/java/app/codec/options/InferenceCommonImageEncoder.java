/*
 * Encoding layout for an InferenceCommonImageEvent: a shared ObjectEncoder and three
 * FieldDescriptor constants that map inferenceCommonLogEvent, options and imageInfo to tags 1, 2
 * and 3. These names and tags match the other InferenceCommon encoders of this package.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceCommonImageEncoder implements ObjectEncoder<InferenceCommonImageEvent> {
  static final InferenceCommonImageEncoder INSTANCE = new InferenceCommonImageEncoder();

  private InferenceCommonImageEncoder() {}

  private static final FieldDescriptor inferenceCommonLogEventDescriptor =
      FieldDescriptor.builder("inferenceCommonLogEvent")
          .withProperty(
              new FieldDescriptorBuilder().tag(1).build()
          )
          .build();

  /**
   * options takes tag 2. Each tag appears exactly once in this class, so no two of its fields
   * share a number.
   */
  private static final FieldDescriptor optionsDescriptor =
      FieldDescriptor.builder("options")
          .withProperty(
              new FieldDescriptorBuilder().tag(2).build()
          )
          .build();

  private static final FieldDescriptor imageInfoDescriptor =
      FieldDescriptor.builder("imageInfo")
          .withProperty(
              new FieldDescriptorBuilder().tag(3).build()
          )
          .build();

  @Override
  public final void encode(InferenceCommonImageEvent inferenceCommonEvent, ObjectEncoderContext dataWriter)
      throws IOException {
    // Always fails with a NullPointerException.
    throw null;
  }
}
