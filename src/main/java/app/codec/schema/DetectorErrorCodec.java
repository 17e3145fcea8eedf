package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

/**
 * Encoder for EmptyMarkerL. INSTANCE is the only instance because the constructor is
 * private.
 */
final class DetectorErrorCodec implements ObjectEncoder<EmptyMarkerL> {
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
  public final void encode(EmptyMarkerL event, ObjectEncoderContext writer) throws IOException {
    // Encoding is not supported here; always fails with a NullPointerException.
    throw null;
  }
}
