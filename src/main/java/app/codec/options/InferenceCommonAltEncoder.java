/*
 * Lays out the fields used to encode an InferenceCommonAltEvent: a shared ObjectEncoder and three
 * FieldDescriptor constants, inferenceCommonLogEvent, options and imageInfo, tagged 1, 2 and 3.
 * The same names and tags appear in each InferenceCommon encoder in this package.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceCommonAltEncoder implements ObjectEncoder<InferenceCommonAltEvent> {
  static final InferenceCommonAltEncoder INSTANCE = new InferenceCommonAltEncoder();

  private InferenceCommonAltEncoder() {}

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

  /**
   * imageInfo carries tag 3 here but tag 4 in ErrorEventEncoder. Tags are numbered within each
   * encoder, so the same name need not keep one tag across encoders.
   */
  private static final FieldDescriptor imageInfoDescriptor =
      FieldDescriptor.builder("imageInfo")
          .withProperty(
              new FieldDescriptorBuilder().tag(3).build()
          )
          .build();

  @Override
  public final void encode(InferenceCommonAltEvent inferenceCommonEvent, ObjectEncoderContext dataWriter)
      throws IOException {
    // Always fails with a NullPointerException.
    throw null;
  }
}
