/*
 * Pairs a single shared ValueKeyA encoder with two static field descriptors, errorSpace and
 * errorCode. Each is built from a name plus a config property that carries its own version number.
 */
package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

/**
 * Encoder for ValueKeyA covering two fields: errorSpace at version 1 and errorCode at version 2.
 */
final class ErrorEventEncoder3
    implements ObjectEncoder<ValueKeyA> {

  static final ErrorEventEncoder3 INSTANCE = new ErrorEventEncoder3();

  private ErrorEventEncoder3() {
  }

  private static final FieldDescriptor errorSpaceDescriptor;

  private static final FieldDescriptor errorCodeDescriptor;

  static {
    // Each descriptor follows the same three steps: start a builder with the field name, build a
    // config with a version, then attach that config as a property. errorSpace takes 1 and
    // errorCode takes 2, matching declaration order.
    FieldDescriptor.Builder errorSpaceBuilder = FieldDescriptor.builder("errorSpace");
    EncoderConfigBuilder errorSpaceConfig = new EncoderConfigBuilder();
    errorSpaceConfig.setVersion(1);
    errorSpaceDescriptor = errorSpaceBuilder.withProperty(errorSpaceConfig.build()).build();

    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    EncoderConfigBuilder errorCodeConfig = new EncoderConfigBuilder();
    errorCodeConfig.setVersion(2);
    errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeConfig.build()).build();
  }

  @Override
  public final void encode(ValueKeyA event, ObjectEncoderContext writer) throws IOException {
    // Encoding is not supported: always fails with a NullPointerException.
    throw null;
  }
}
