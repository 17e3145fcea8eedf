package app.codec.schema;

import app.encoders.DataWriter;
import app.encoders.Encoder;
import app.encoders.FieldDescriptor;
import java.io.IOException;

/**
 * Encoder for ErrorInfo covering two fields: errorSpace at version 1 and errorCode at version 2.
 */
final class ErrorEventEncoder3
    implements Encoder<ErrorInfo> {

  /**
   * Built before the descriptors are assigned, so the constructor must not use them.
   */
  static final ErrorEventEncoder3 INSTANCE = new ErrorEventEncoder3();

  private ErrorEventEncoder3() {
  }

  private static final FieldDescriptor errorSpaceDescriptor;

  private static final FieldDescriptor errorCodeDescriptor;

  static {
    FieldDescriptor.Builder errorSpaceBuilder = FieldDescriptor.builder("errorSpace");
    EncoderConfigBuilder errorSpaceConfig = new EncoderConfigBuilder();
    errorSpaceConfig.setVersion(1);
    errorSpaceDescriptor = errorSpaceBuilder.withOptions(errorSpaceConfig.build()).build();

    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    EncoderConfigBuilder errorCodeConfig = new EncoderConfigBuilder();
    errorCodeConfig.setVersion(2);
    errorCodeDescriptor = errorCodeBuilder.withOptions(errorCodeConfig.build()).build();
  }

  @Override
  public final void encode(Object eventObj, Object writerObj) throws IOException {
    // A mismatched type fails this cast, while null passes it.
    ErrorInfo event = (((ErrorInfo)eventObj));
    DataWriter writer = (((DataWriter)writerObj));
    // Encoding is not supported: always fails with a NullPointerException.
    throw null;
  }
}
