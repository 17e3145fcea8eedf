/*
 * Encoding layout for an InferenceCommonOptionsEvent: a single ObjectEncoder instance and three
 * static FieldDescriptor constants for inferenceCommonLogEvent, options and imageInfo, tagged 1 to
 * 3 in declaration order.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceCommonOptionsEncoder implements ObjectEncoder<InferenceCommonOptionsEvent> {
  /**
   * This instance is built while the class initializes, before the descriptors below are assigned.
   * The private constructor reads none of them, so that order is harmless.
   */
  static final InferenceCommonOptionsEncoder INSTANCE = new InferenceCommonOptionsEncoder();

  private InferenceCommonOptionsEncoder() {}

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
  public final void encode(InferenceCommonOptionsEvent inferenceCommonEvent, ObjectEncoderContext dataWriter)
      throws IOException {
    // Always fails with a NullPointerException.
    throw null;
  }
}
