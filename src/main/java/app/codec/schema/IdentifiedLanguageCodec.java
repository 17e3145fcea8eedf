package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

/**
 * Encoder for EmptyMarkerI, used through INSTANCE. The private constructor blocks any other
 * instance.
 */
final class IdentifiedLanguageCodec implements ObjectEncoder<EmptyMarkerI> {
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
  public final void encode(EmptyMarkerI event, ObjectEncoderContext writer) throws IOException {
    // Encoding is not supported here; always fails with a NullPointerException.
    throw null;
  }
}
