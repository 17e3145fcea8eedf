package app.codec.schema;

import java.io.IOException;
import app.codec.encoders.DataWriter;
import app.codec.encoders.Encoder;
import app.codec.encoders.FieldDescriptor;

/**
 * Encoder for LanguageIdentificationLogEvent. INSTANCE is the sole instance because the
 * constructor is private.
 */
final class LanguageIdentifyResultCodec implements Encoder<LanguageIdentificationLogEvent> {
  static final LanguageIdentifyResultCodec INSTANCE = new LanguageIdentifyResultCodec();

  /**
   * The four descriptors carry versions 1 to 4 in declaration order. The common log event comes
   * first and the two result fields come last.
   */
  private static final FieldDescriptor logEventField =
      FieldDescriptor.builder("inferenceCommonLogEvent")
          .withProperty(
              new EncoderConfigBuilder().setVersion(1).build())
          .build();

  private static final FieldDescriptor optionsField =
      FieldDescriptor.builder("options")
          .withProperty(
              new EncoderConfigBuilder().setVersion(2).build())
          .build();

  private static final FieldDescriptor identifyLanguageResultField =
      FieldDescriptor.builder("identifyLanguageResult")
          .withProperty(
              new EncoderConfigBuilder().setVersion(3).build())
          .build();

  private static final FieldDescriptor identifyPossibleLanguagesResultField =
      FieldDescriptor.builder("identifyPossibleLanguagesResult")
          .withProperty(
              new EncoderConfigBuilder().setVersion(4).build())
          .build();

  private LanguageIdentifyResultCodec() {}

  @Override
  public final void encode(Object value, Object dataEncoder) throws IOException {
    // Non-null input of the wrong type throws ClassCastException here, before the writer cast.
    LanguageIdentificationLogEvent event = (LanguageIdentificationLogEvent) value;
    DataWriter writer = (DataWriter) dataEncoder;
    // Encoding is not supported here; always fails with a NullPointerException.
    throw null;
  }
}
