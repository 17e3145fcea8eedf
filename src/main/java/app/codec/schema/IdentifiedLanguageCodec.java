package app.codec.schema;

import java.io.IOException;
import app.codec.encoders.DataWriter;
import app.codec.encoders.Encoder;
import app.codec.encoders.FieldDescriptor;

/**
 * Encoder for ConnectionEvent, used through INSTANCE. The private constructor blocks any other
 * instance.
 */
final class IdentifiedLanguageCodec implements Encoder<ConnectionEvent> {
  static final IdentifiedLanguageCodec INSTANCE = new IdentifiedLanguageCodec();

  /**
   * This single descriptor, identifiedLanguage, carries version 1.
   */
  private static final FieldDescriptor identifiedLanguageField =
      FieldDescriptor.builder("identifiedLanguage")
          .withProperty(
              new EncoderConfigBuilder().setVersion(1).build())
          .build();

  private IdentifiedLanguageCodec() {}

  @Override
  public final void encode(Object value, Object dataEncoder) throws IOException {
    ConnectionEvent event = (ConnectionEvent) value;
    DataWriter writer = (DataWriter) dataEncoder;
    // Encoding is not supported here; always fails with a NullPointerException.
    throw null;
  }
}
