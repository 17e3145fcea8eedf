/*
 * Declares three mode fields for TokenSpec, detectorMode, personDetectionMode and
 * landmarkDetectionMode, numbered 1 to 3 through setVersion in declaration order; encode ignores
 * them and throws on every call.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

/**
 * Encoder for TokenSpec, shared through INSTANCE. Only one instance exists.
 */
final class ObjectDetectorModeCodec implements ObjectEncoder<TokenSpec> {
  /**
   * Initialized first in the class, before the descriptors, which holds up only because the
   * private constructor does no work.
   */
  static final ObjectDetectorModeCodec INSTANCE = new ObjectDetectorModeCodec();

  /**
   * Same name and number 1 as the first field in ObjectDetectorOptionsCodec.
   */
  private static final FieldDescriptor detectorModeField =
      FieldDescriptor.builder("detectorMode")
          .withProperty(
              new EncoderConfigBuilder().setVersion(1).build())
          .build();

  private static final FieldDescriptor personDetectionModeField =
      FieldDescriptor.builder("personDetectionMode")
          .withProperty(
              new EncoderConfigBuilder().setVersion(2).build())
          .build();

  private static final FieldDescriptor landmarkDetectionModeField =
      FieldDescriptor.builder("landmarkDetectionMode")
          .withProperty(
              new EncoderConfigBuilder().setVersion(3).build())
          .build();

  private ObjectDetectorModeCodec() {}

  @Override
  public final void encode(TokenSpec event, ObjectEncoderContext writer) throws IOException {
    // Encoding is not supported here; always fails with a NullPointerException.
    throw null;
  }
}
