/*
 * Holds the shared encoder for DetectorUtilsA values and two field descriptors, eventType under
 * tag 1 and errorCode under tag 2. Each descriptor is built once in the static block from the
 * built result of a ProtobufTagBuilder.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorEventEncoder3 implements ObjectEncoder<DetectorUtilsA> {

  static final ErrorEventEncoder3 INSTANCE = new ErrorEventEncoder3();
  private static final FieldDescriptor eventTypeDescriptor;
  private static final FieldDescriptor errorCodeDescriptor;

  static {
    ProtobufTagBuilder eventTypeTag = new ProtobufTagBuilder();
    eventTypeTag.tag(1);
    eventTypeDescriptor =
        FieldDescriptor.builder("eventType").withProperty(eventTypeTag.build()).build();
    // The errorCode field takes tag 2 because eventType already holds tag 1; ErrorCodeEventEncoder
    // gives the same name tag 1, so tags don't carry over between encoders.
    ProtobufTagBuilder errorCodeTag = new ProtobufTagBuilder();
    errorCodeTag.tag(2);
    errorCodeDescriptor =
        FieldDescriptor.builder("errorCode").withProperty(errorCodeTag.build()).build();
  }

  private ErrorEventEncoder3() {}

  @Override
  public void encode(DetectorUtilsA value, ObjectEncoderContext ctx) throws IOException {
    throw null;
  }
}
