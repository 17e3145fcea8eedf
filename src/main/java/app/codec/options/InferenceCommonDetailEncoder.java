/*
 * Holds the field layout used to encode an InferenceCommonDetailEvent: one shared ObjectEncoder
 * and three FieldDescriptor constants. Their names and tags (inferenceCommonLogEvent 1, options 2,
 * imageInfo 3) are identical to those of the other InferenceCommon encoders here.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceCommonDetailEncoder implements ObjectEncoder<InferenceCommonDetailEvent> {
  /**
   * Static fields initialize in textual order, so INSTANCE exists before the descriptors do. The
   * empty private constructor makes that order irrelevant and prevents any second instance.
   */
  static final InferenceCommonDetailEncoder INSTANCE = new InferenceCommonDetailEncoder();

  private InferenceCommonDetailEncoder() {}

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
  public final void encode(InferenceCommonDetailEvent inferenceCommonEvent, ObjectEncoderContext dataWriter)
      throws IOException {
    // Always fails with a NullPointerException.
    throw null;
  }
}
