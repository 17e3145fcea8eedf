package app.codec.schema;

import app.codec.encoders.api.DataWriter;
import app.codec.encoders.api.Encoder;
import app.codec.encoders.api.FieldDescriptor;
import java.io.IOException;

/**
 * Stateless encoder for EmptyMarkerD with one descriptor, errorCode, at setVersion 1. INSTANCE is
 * its only instance.
 */
final class ErrorCodeAdapter implements Encoder<EmptyMarkerD> {
  static final ErrorCodeAdapter INSTANCE;
  private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

  private ErrorCodeAdapter() {
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    EmptyMarkerD marker = (EmptyMarkerD) obj;
    DataWriter writer = (DataWriter) obj2;
    throw null;
  }

  static {
    FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
    PropertyBuilder builder = new PropertyBuilder();
    builder.setVersion(1);
    ERROR_CODE_DESCRIPTOR = errorCodeField.withProperty(builder.build()).build();
    // Set after the descriptor, so the descriptor is built before INSTANCE is usable.
    INSTANCE = new ErrorCodeAdapter();
  }
}
