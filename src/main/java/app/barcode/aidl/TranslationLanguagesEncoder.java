package app.barcode.aidl;

import app.signin.DataWriter;
import app.signin.Encoder;
import app.signin.FieldDescriptor;

import java.io.IOException;

/**
 * Singleton encoder for a TranslationLanguages pair. It holds no state, so the shared INSTANCE
 * serves every call.
 */
final class TranslationLanguagesEncoder implements Encoder<TranslationLanguages> {
    static final TranslationLanguagesEncoder INSTANCE = new TranslationLanguagesEncoder();
    private static final FieldDescriptor sourceLanguageDescriptor;
    private static final FieldDescriptor targetLanguageDescriptor;

    static {
        // sourceLanguage is tag 1 and targetLanguage tag 2. Swapping the numbers would swap which
        // tag identifies each language.
        FieldDescriptor.Builder sourceLanguageBuilder = FieldDescriptor.builder("sourceLanguage");
        TagAnnotationBuilder sourceLanguageTag = new TagAnnotationBuilder();
        sourceLanguageTag.tag(1);
        sourceLanguageDescriptor = sourceLanguageBuilder.annotation(sourceLanguageTag.build()).build();
        FieldDescriptor.Builder targetLanguageBuilder = FieldDescriptor.builder("targetLanguage");
        TagAnnotationBuilder targetLanguageTag = new TagAnnotationBuilder();
        targetLanguageTag.tag(2);
        targetLanguageDescriptor = targetLanguageBuilder.annotation(targetLanguageTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        TranslationLanguages translationLanguages = (TranslationLanguages) obj;
        DataWriter writer = (DataWriter) objectEncoderContext;
        throw null;
    }

    private TranslationLanguagesEncoder() {}
}
