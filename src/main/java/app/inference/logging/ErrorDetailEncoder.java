package app.inference.logging;

import app.encoding.core.DataWriter;
import app.encoding.core.Encoder;
import app.encoding.core.FieldDescriptor;

import java.io.IOException;

/**
 * Encodes EmptyMarkerB with options at tag 1 and errorCode at tag 2. Each tag is fixed per field
 * and must stay unique within this encoder.
 */
final class ErrorDetailEncoder implements Encoder<EmptyMarkerB> {

  static final ErrorDetailEncoder INSTANCE = new ErrorDetailEncoder();

  private static final FieldDescriptor optionsDescriptor;
  private static final FieldDescriptor errorCodeDescriptor;

  static {
    FieldConfigBuilder tag1 = new FieldConfigBuilder();
    tag1.setTag(1);
    optionsDescriptor =
        FieldDescriptor.of("options")
            .withProperty(tag1.build())
            .build();
    FieldConfigBuilder tag2 = new FieldConfigBuilder();
    tag2.setTag(2);
    errorCodeDescriptor =
        FieldDescriptor.of("errorCode")
            .withProperty(tag2.build())
            .build();
  }

  @Override
  public final void encode(Object value, Object writer) throws IOException {
    EmptyMarkerB errorDetail = (EmptyMarkerB) value;
    DataWriter dataWriter = (DataWriter) writer;
    throw null;
  }

  private ErrorDetailEncoder() {}
}
