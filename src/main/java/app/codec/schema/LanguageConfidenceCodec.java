package app.codec.schema;

import java.io.IOException;
import app.codec.encoders.DataWriter;
import app.codec.encoders.Encoder;
import app.codec.encoders.FieldDescriptor;

/**
 * Stateless encoder for LanguageConfidence. Only INSTANCE exists because the constructor is
 * private.
 */
final class LanguageConfidenceCodec implements Encoder<LanguageConfidence> {
  static final LanguageConfidenceCodec INSTANCE = new LanguageConfidenceCodec();

  /**
   * confidence carries version 1 and languageCode version 2. Each number stays tied to its field
   * name.
   */
  private static final FieldDescriptor confidenceField =
      FieldDescriptor.builder("confidence")
          .withProperty(
              new EncoderConfigBuilder().setVersion(1).build())
          .build();

  private static final FieldDescriptor languageCodeField =
      FieldDescriptor.builder("languageCode")
          .withProperty(
              new EncoderConfigBuilder().setVersion(2).build())
          .build();

  private LanguageConfidenceCodec() {}

  @Override
  public final void encode(Object value, Object dataEncoder) throws IOException {
    LanguageConfidence event = (LanguageConfidence) value;
    DataWriter writer = (DataWriter) dataEncoder;
    // Encoding is not supported here; always fails with a NullPointerException.
    throw null;
  }
}
