/*
 * A singleton ObjectEncoder for EmptyMarkerD with a single "errorCode" field descriptor. The
 * static initializer builds that descriptor, with a setVersion value of 1, before it creates
 * INSTANCE.
 */
package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

final class ErrorCodeAdapter implements ObjectEncoder<EmptyMarkerD> {
  static final ErrorCodeAdapter INSTANCE;
  private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

  private ErrorCodeAdapter() {
  }

  @Override
  public final void encode(EmptyMarkerD marker, ObjectEncoderContext writer) throws IOException {
    throw null;
  }

  static {
    FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
    EncoderConfigBuilder builder = new EncoderConfigBuilder();
    builder.setVersion(1);
    ERROR_CODE_DESCRIPTOR = errorCodeField.withProperty(builder.build()).build();
    // Created after the descriptor is assigned, so the descriptor is ready whenever INSTANCE is
    // reached.
    INSTANCE = new ErrorCodeAdapter();
  }
}
