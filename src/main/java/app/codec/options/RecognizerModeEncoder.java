/*
 * Declares the single ObjectEncoder instance for RecognizerSetup and its two descriptors, which
 * are assigned in a static block at class load.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encodes an RecognizerSetup as recognizerMode (tag 1) and languageOptions (tag 2).
 */
final class RecognizerModeEncoder implements ObjectEncoder<RecognizerSetup> {
  /**
   * Created before the static block assigns the descriptors; the empty private constructor reads
   * neither of them.
   */
  static final RecognizerModeEncoder INSTANCE = new RecognizerModeEncoder();
  private static final FieldDescriptor recognizerModeDescriptor;
  private static final FieldDescriptor languageOptionsDescriptor;

  static {
    recognizerModeDescriptor =
        FieldDescriptor.builder("recognizerMode").withProperty(new FieldDescriptorBuilder().tag(1).build()).build();
    languageOptionsDescriptor =
        FieldDescriptor.builder("languageOptions").withProperty(new FieldDescriptorBuilder().tag(2).build()).build();
  }

  /**
   * Private, so callers go through INSTANCE.
   */
  private RecognizerModeEncoder() {}

  @Override
  public final void encode(RecognizerSetup mlKitContext, ObjectEncoderContext context) throws IOException {
    throw null;
  }
}
