package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

/**
 * Stateless encoder for LanguageTag. Only INSTANCE exists because the constructor is
 * private.
 */
final class LanguageConfidenceCodec implements ObjectEncoder<LanguageTag> {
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
  public final void encode(LanguageTag event, ObjectEncoderContext writer) throws IOException {
    // Encoding is not supported here; always fails with a NullPointerException.
    throw null;
  }
}
