/*
 * Field layout used to encode an InferenceCommonExtraEvent: one ObjectEncoder singleton and three
 * FieldDescriptor constants named inferenceCommonLogEvent, options and imageInfo, numbered 1 to 3.
 * All of them are static and final and are built once when the class initializes, so no per-call
 * state exists.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceCommonExtraEncoder implements ObjectEncoder<InferenceCommonExtraEvent> {
  /**
   * Because the constructor is private, this instance can be reached only through this field.
   * Nothing else in the class holds state to share.
   */
  static final InferenceCommonExtraEncoder INSTANCE = new InferenceCommonExtraEncoder();

  private InferenceCommonExtraEncoder() {}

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
  public final void encode(InferenceCommonExtraEvent inferenceCommonEvent, ObjectEncoderContext dataWriter)
      throws IOException {
    // Always fails with a NullPointerException.
    throw null;
  }
}
