package app.codec.schema;

import app.codec.encoders.api.DataWriter;
import app.codec.encoders.api.Encoder;
import app.codec.encoders.api.FieldDescriptor;
import java.io.IOException;

/**
 * Stateless encoder for EventSpec, shared through INSTANCE. The private constructor leaves the
 * static block as the only place an instance is made.
 */
final class RecognizerModeAdapter implements Encoder<EventSpec> {
  static final RecognizerModeAdapter INSTANCE;
  private static final FieldDescriptor RECOGNIZER_MODE_DESCRIPTOR;

  private static final FieldDescriptor LANGUAGE_OPTIONS_DESCRIPTOR;

  private RecognizerModeAdapter() {
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    EventSpec eventSpec = (EventSpec) obj;
    DataWriter writer = (DataWriter) obj2;
    throw null;
  }

  static {
    FieldDescriptor.Builder recognizerModeField = FieldDescriptor.builder("recognizerMode");
    PropertyBuilder builder = new PropertyBuilder();
    builder.setVersion(1);
    RECOGNIZER_MODE_DESCRIPTOR = recognizerModeField.withProperty(builder.build()).build();
    FieldDescriptor.Builder languageOptionsField = FieldDescriptor.builder("languageOptions");
    PropertyBuilder builder2 = new PropertyBuilder();
    builder2.setVersion(2);
    LANGUAGE_OPTIONS_DESCRIPTOR = languageOptionsField.withProperty(builder2.build()).build();
    // Assigned after both descriptors, so class initialization finishes them before INSTANCE is
    // reachable.
    INSTANCE = new RecognizerModeAdapter();
  }
}
