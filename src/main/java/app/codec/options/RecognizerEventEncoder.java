/*
 * Declares the single ObjectEncoder instance for RecognizerLogEvent with three field descriptors
 * tagged 1 to 3, built when the class loads.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class RecognizerEventEncoder implements ObjectEncoder<RecognizerLogEvent> {
  /**
   * Shared encoder; because the constructor is private, this is the only instance the class
   * creates.
   */
  static final RecognizerEventEncoder INSTANCE = new RecognizerEventEncoder();
  /**
   * Each descriptor uses its own FieldDescriptorBuilder, so the three tag properties are separate
   * objects.
   */
  private static final FieldDescriptor inferenceCommonLogEventDescriptor =
      FieldDescriptor.builder("inferenceCommonLogEvent")
          .withProperty(new FieldDescriptorBuilder().tag(1).build())
          .build();
  private static final FieldDescriptor imageInfoDescriptor =
      FieldDescriptor.builder("imageInfo")
          .withProperty(new FieldDescriptorBuilder().tag(2).build())
          .build();
  private static final FieldDescriptor recognizerOptionsDescriptor =
      FieldDescriptor.builder("recognizerOptions")
          .withProperty(new FieldDescriptorBuilder().tag(3).build())
          .build();

  private RecognizerEventEncoder() {}

  @Override
  public final void encode(RecognizerLogEvent recognizerLogEvent, ObjectEncoderContext context) throws IOException {
    throw null;
  }
}
