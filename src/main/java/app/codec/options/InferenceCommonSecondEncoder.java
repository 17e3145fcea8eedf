/*
 * Field layout used to encode an InferenceCommonSecondEvent: a shared ObjectEncoder and three
 * FieldDescriptor constants for inferenceCommonLogEvent, options and imageInfo. Tags 1, 2 and 3
 * follow declaration order and are the same as in the other InferenceCommon encoders.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceCommonSecondEncoder implements ObjectEncoder<InferenceCommonSecondEvent> {
  static final InferenceCommonSecondEncoder INSTANCE = new InferenceCommonSecondEncoder();

  private InferenceCommonSecondEncoder() {}

  /**
   * The field name comes from FieldDescriptor.builder and the tag from the property built by
   * FieldDescriptorBuilder. Both are fixed once, when the class initializes.
   */
  private static final FieldDescriptor inferenceCommonLogEventDescriptor =
      FieldDescriptor.builder("inferenceCommonLogEvent")
          .withProperty(
              new FieldDescriptorBuilder().tag(1).build()
          )
          .build();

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
  public final void encode(InferenceCommonSecondEvent inferenceCommonEvent, ObjectEncoderContext dataWriter)
      throws IOException {
    // Always fails with a NullPointerException.
    throw null;
  }
}
