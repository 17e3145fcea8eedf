package app.codec.schema;

import java.io.IOException;
import app.codec.encoders.DataWriter;
import app.codec.encoders.Encoder;
import app.codec.encoders.FieldDescriptor;

/**
 * Encoder for DetectorErrorLogEvent. INSTANCE is the only instance because the constructor is
 * private.
 */
final class DetectorErrorCodec implements Encoder<DetectorErrorLogEvent> {
  static final DetectorErrorCodec INSTANCE = new DetectorErrorCodec();

  /**
   * detectorOptions carries version 1 and errorCode version 2. Keep each number with its name.
   */
  private static final FieldDescriptor detectorOptionsField =
      FieldDescriptor.builder("detectorOptions")
          .withProperty(
              new EncoderConfigBuilder().setVersion(1).build())
          .build();

  private static final FieldDescriptor errorCodeField =
      FieldDescriptor.builder("errorCode")
          .withProperty(
              new EncoderConfigBuilder().setVersion(2).build())
          .build();

  private DetectorErrorCodec() {}

  @Override
  public final void encode(Object value, Object dataEncoder) throws IOException {
    // A non-null value of another type throws ClassCastException at this cast.
    DetectorErrorLogEvent event = (DetectorErrorLogEvent) value;
    DataWriter writer = (DataWriter) dataEncoder;
    // Encoding is not supported here; always fails with a NullPointerException.
    throw null;
  }
}
