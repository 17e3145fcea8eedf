/*
 * Declares the single ObjectEncoder instance for ErrorRecord and its two field descriptors, each
 * built once at class load with its name and tag together.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encoder for ErrorRecord: errorSpace is tag 1 and errorCode is tag 2.
 */
final class ErrorEncoder2 implements ObjectEncoder<ErrorRecord> {
  /**
   * Shared encoder; the private constructor below keeps callers on this instance.
   */
  static final ErrorEncoder2 INSTANCE = new ErrorEncoder2();
  private static final FieldDescriptor errorSpaceDescriptor =
      FieldDescriptor.builder("errorSpace")
          .withProperty(new FieldDescriptorBuilder().tag(1).build())
          .build();
  private static final FieldDescriptor errorCodeDescriptor =
      FieldDescriptor.builder("errorCode")
          .withProperty(new FieldDescriptorBuilder().tag(2).build())
          .build();

  private ErrorEncoder2() {}

  @Override
  public final void encode(ErrorRecord errorCodeInfo, ObjectEncoderContext context) throws IOException {
    throw null;
  }
}
