/*
 * Holds the shared encoder for DetectorUtilsI values and its single field descriptor, errorCode
 * under tag 1, built once when the class initializes.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorCodeEventEncoder implements ObjectEncoder<DetectorUtilsI> {

  static final ErrorCodeEventEncoder INSTANCE = new ErrorCodeEventEncoder();
  private static final FieldDescriptor errorCodeDescriptor;

  static {
    // The errorCode field is tag 1 here, tag 2 in ErrorEventEncoder3 and tag 3 in
    // ModelDownloadLogEncoder.
    ProtobufTagBuilder errorCodeTag = new ProtobufTagBuilder();
    errorCodeTag.tag(1);
    errorCodeDescriptor =
        FieldDescriptor.builder("errorCode").withProperty(errorCodeTag.build()).build();
  }

  private ErrorCodeEventEncoder() {}

  @Override
  public void encode(DetectorUtilsI value, ObjectEncoderContext ctx) throws IOException {
    throw null;
  }
}
