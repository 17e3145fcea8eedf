/*
 * Holds a single shared encoder for SessionSpec along with the one field descriptor it declares.
 * The descriptor is built once during class initialization and kept in a static final field.
 */
package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

/**
 * Encoder for SessionSpec with a single descriptor, "confidence", at version 1.
 */
final class ConfidenceEventEncoder
    implements ObjectEncoder<SessionSpec> {

  /**
   * Created before the static block below runs, because static initializers execute in textual
   * order. The constructor must therefore not read confidenceDescriptor, which is still null at
   * that point.
   */
  static final ConfidenceEventEncoder INSTANCE = new ConfidenceEventEncoder();

  private ConfidenceEventEncoder() {
  }

  private static final FieldDescriptor confidenceDescriptor;

  static {
    FieldDescriptor.Builder confidenceBuilder = FieldDescriptor.builder("confidence");
    EncoderConfigBuilder confidenceConfig = new EncoderConfigBuilder();
    confidenceConfig.setVersion(1);
    confidenceDescriptor = confidenceBuilder.withProperty(confidenceConfig.build()).build();
  }

  @Override
  public final void encode(SessionSpec event, ObjectEncoderContext writer) throws IOException {
    // Encoding is not supported: always fails with a NullPointerException.
    throw null;
  }
}
