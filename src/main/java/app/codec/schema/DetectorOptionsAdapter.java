package app.codec.schema;

import app.codec.encoders.api.DataWriter;
import app.codec.encoders.api.Encoder;
import app.codec.encoders.api.FieldDescriptor;
import java.io.IOException;

/**
 * Stateless encoder for LoggingHelper, shared through INSTANCE.
 */
final class DetectorOptionsAdapter implements Encoder<LoggingHelper> {
  static final DetectorOptionsAdapter INSTANCE;
  private static final FieldDescriptor DETECTOR_OPTIONS_DESCRIPTOR;

  private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

  private DetectorOptionsAdapter() {
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    LoggingHelper loggingHelper = (LoggingHelper) obj;
    DataWriter writer = (DataWriter) obj2;
    throw null;
  }

  static {
    FieldDescriptor.Builder detectorOptionsField = FieldDescriptor.builder("detectorOptions");
    PropertyBuilder builder = new PropertyBuilder();
    builder.setVersion(1);
    DETECTOR_OPTIONS_DESCRIPTOR = detectorOptionsField.withProperty(builder.build()).build();
    // This errorCode descriptor uses setVersion 2, while the one in ErrorCodeAdapter uses 1. The
    // value belongs to each adapter.
    FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
    PropertyBuilder builder2 = new PropertyBuilder();
    builder2.setVersion(2);
    ERROR_CODE_DESCRIPTOR = errorCodeField.withProperty(builder2.build()).build();
    // Assigned after both descriptors are built.
    INSTANCE = new DetectorOptionsAdapter();
  }
}
