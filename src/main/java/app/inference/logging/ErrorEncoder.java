package app.inference.logging;

import app.encoding.core.DataWriter;
import app.encoding.core.Encoder;
import app.encoding.core.FieldDescriptor;

import java.io.IOException;

/**
 * Encodes a FaceDetection value as an error, with errorSpace at tag 1 and errorCode at tag 2. Keep
 * both tags unchanged.
 */
final class ErrorEncoder implements Encoder<FaceDetection> {

  static final ErrorEncoder INSTANCE = new ErrorEncoder();

  private static final FieldDescriptor errorSpaceDescriptor;
  private static final FieldDescriptor errorCodeDescriptor;

  static {
    FieldConfigBuilder tag1 = new FieldConfigBuilder();
    tag1.setTag(1);
    errorSpaceDescriptor =
        FieldDescriptor.of("errorSpace")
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
    FaceDetection error = (FaceDetection) value;
    DataWriter dataWriter = (DataWriter) writer;
    throw null;
  }

  private ErrorEncoder() {}
}
