/*
 * Singleton encoder for EmptyMarkerK that names four fields, the common log event, options and two
 * identification results, and ties each to a property built with setVersion 1 to 4 in declaration
 * order. The descriptors are only declared; encode throws without reading the event or the writer.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

/**
 * Encoder for EmptyMarkerK. INSTANCE is the sole instance because the
 * constructor is private.
 */
final class LanguageIdentifyResultCodec implements ObjectEncoder<EmptyMarkerK> {
  /**
   * Built during class initialization ahead of the descriptors, which works because the empty
   * constructor reads no static field.
   */
  static final LanguageIdentifyResultCodec INSTANCE = new LanguageIdentifyResultCodec();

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

  /**
   * Both result fields sit after options, at 3 and 4.
   */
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
  public final void encode(EmptyMarkerK event, ObjectEncoderContext writer) throws IOException {
    // Encoding is not supported here; always fails with a NullPointerException.
    throw null;
  }
}
