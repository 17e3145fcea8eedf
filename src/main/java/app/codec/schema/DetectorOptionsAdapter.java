/*
 * A singleton ObjectEncoder for LoggingHelper that holds two field descriptors, "detectorOptions"
 * and "errorCode". Both are built in the static initializer before INSTANCE is created, and each
 * carries a property from its own EncoderConfigBuilder.
 */
package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

final class DetectorOptionsAdapter implements ObjectEncoder<LoggingHelper> {
  static final DetectorOptionsAdapter INSTANCE;
  private static final FieldDescriptor DETECTOR_OPTIONS_DESCRIPTOR;

  private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

  private DetectorOptionsAdapter() {
  }

  @Override
  public final void encode(LoggingHelper loggingHelper, ObjectEncoderContext writer) throws IOException {
    throw null;
  }

  static {
    // The setVersion values are 1 for "detectorOptions" and 2 for "errorCode". If a field is
    // added, it is built here in the same three steps: name, property, build.
    FieldDescriptor.Builder detectorOptionsField = FieldDescriptor.builder("detectorOptions");
    EncoderConfigBuilder builder = new EncoderConfigBuilder();
    builder.setVersion(1);
    DETECTOR_OPTIONS_DESCRIPTOR = detectorOptionsField.withProperty(builder.build()).build();
    FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
    EncoderConfigBuilder builder2 = new EncoderConfigBuilder();
    builder2.setVersion(2);
    ERROR_CODE_DESCRIPTOR = errorCodeField.withProperty(builder2.build()).build();
    // The singleton is created only after both descriptors are assigned.
    INSTANCE = new DetectorOptionsAdapter();
  }
}
