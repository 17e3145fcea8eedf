/*
 * Declares the single ObjectEncoder instance for StubGamma and two language descriptors, whose
 * final fields are assigned in a static block at class load.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encodes a StubGamma as sourceLanguage (tag 1) and targetLanguage (tag 2).
 */
final class TranslatorOptionsEncoder implements ObjectEncoder<StubGamma> {
  /**
   * Built before the static block assigns the descriptors; the empty private constructor reads
   * neither of them.
   */
  static final TranslatorOptionsEncoder INSTANCE = new TranslatorOptionsEncoder();
  private static final FieldDescriptor sourceLanguageDescriptor;
  private static final FieldDescriptor targetLanguageDescriptor;

  static {
    sourceLanguageDescriptor =
        FieldDescriptor.builder("sourceLanguage").withProperty(new FieldDescriptorBuilder().tag(1).build()).build();
    targetLanguageDescriptor =
        FieldDescriptor.builder("targetLanguage").withProperty(new FieldDescriptorBuilder().tag(2).build()).build();
  }

  /**
   * Private, so INSTANCE is the way to obtain this encoder.
   */
  private TranslatorOptionsEncoder() {}

  @Override
  public final void encode(StubGamma languagePair, ObjectEncoderContext context) throws IOException {
    throw null;
  }
}
