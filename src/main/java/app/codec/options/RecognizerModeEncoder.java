package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encodes an MlKitContext as recognizerMode (tag 1) and languageOptions (tag 2).
 */
final class RecognizerModeEncoder implements ObjectEncoder<MlKitContext> {
  static final RecognizerModeEncoder INSTANCE = new RecognizerModeEncoder();
  private static final FieldDescriptor recognizerModeDescriptor;
  private static final FieldDescriptor languageOptionsDescriptor;

  static {
    // Tag numbers identify the fields in encoded output. Changing either one breaks reading of
    // data already written.
    recognizerModeDescriptor =
        FieldDescriptor.builder("recognizerMode").withProperty(new FieldDescriptorBuilder().tag(1).build()).build();
    languageOptionsDescriptor =
        FieldDescriptor.builder("languageOptions").withProperty(new FieldDescriptorBuilder().tag(2).build()).build();
  }

  private RecognizerModeEncoder() {}

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    MlKitContext mlKitContext = (MlKitContext) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    throw null;
  }
}
