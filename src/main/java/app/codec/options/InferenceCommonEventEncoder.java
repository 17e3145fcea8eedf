/*
 * Field layout used to encode an InferenceCommonEvent: a single shared ObjectEncoder plus three
 * FieldDescriptor constants, inferenceCommonLogEvent, options and imageInfo, with tags 1, 2 and 3
 * in declaration order.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceCommonEventEncoder implements ObjectEncoder<InferenceCommonEvent> {
  static final InferenceCommonEventEncoder INSTANCE = new InferenceCommonEventEncoder();

  private InferenceCommonEventEncoder() {}

  /**
   * Each descriptor couples the name given to FieldDescriptor.builder with a property carrying its
   * tag. Changing a tag changes only that field's number, not its name.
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
  public final void encode(InferenceCommonEvent inferenceCommonEvent, ObjectEncoderContext dataWriter)
      throws IOException {
    // Always fails with a NullPointerException.
    throw null;
  }
}
