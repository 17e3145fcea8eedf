/*
 * A singleton ObjectEncoder for EventSpec that holds two field descriptors, "recognizerMode" and
 * "languageOptions". Both are created in the static initializer from a name and a property built
 * by its own EncoderConfigBuilder, with setVersion values 1 and 2.
 */
package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

final class RecognizerModeAdapter implements ObjectEncoder<EventSpec> {
  static final RecognizerModeAdapter INSTANCE;
  private static final FieldDescriptor RECOGNIZER_MODE_DESCRIPTOR;

  private static final FieldDescriptor LANGUAGE_OPTIONS_DESCRIPTOR;

  private RecognizerModeAdapter() {
  }

  @Override
  public final void encode(EventSpec eventSpec, ObjectEncoderContext writer) throws IOException {
    throw null;
  }

  static {
    FieldDescriptor.Builder recognizerModeField = FieldDescriptor.builder("recognizerMode");
    EncoderConfigBuilder builder = new EncoderConfigBuilder();
    builder.setVersion(1);
    RECOGNIZER_MODE_DESCRIPTOR = recognizerModeField.withProperty(builder.build()).build();
    FieldDescriptor.Builder languageOptionsField = FieldDescriptor.builder("languageOptions");
    EncoderConfigBuilder builder2 = new EncoderConfigBuilder();
    builder2.setVersion(2);
    LANGUAGE_OPTIONS_DESCRIPTOR = languageOptionsField.withProperty(builder2.build()).build();
    // The singleton is assigned after both descriptors, so the static initializer has finished
    // them before INSTANCE can be used.
    INSTANCE = new RecognizerModeAdapter();
  }
}
