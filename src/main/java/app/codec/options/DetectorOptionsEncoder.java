/*
 * Singleton ObjectEncoder declared for DetectorOptions that names two fields, detectorOptions and
 * errorCode, each with a property built with tags 1 and 2 in that order.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DetectorOptionsEncoder implements ObjectEncoder<DetectorOptions> {
  /**
   * Shared instance; the private constructor keeps it the only one.
   */
  static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();
  /**
   * Descriptors are static, so they are built once when the class loads and reused on every encode
   * call.
   */
  private static final FieldDescriptor DETECTOR_OPTIONS_KEY = FieldDescriptor.builder("detectorOptions").withProperty(
      new FieldDescriptorBuilder().setTag(1).build()
  ).build();
  private static final FieldDescriptor ERROR_CODE_KEY = FieldDescriptor.builder("errorCode").withProperty(
      new FieldDescriptorBuilder().setTag(2).build()
  ).build();

  @Override
  public void encode(DetectorOptions options, ObjectEncoderContext context) throws IOException {
    throw null;
  }

  private DetectorOptionsEncoder() {}
}
