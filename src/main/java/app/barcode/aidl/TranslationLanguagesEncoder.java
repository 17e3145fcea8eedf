/*
 * Describes TranslationLanguages for Firebase encoders as two fields, "sourceLanguage" with tag 1
 * and "targetLanguage" with tag 2. The static block builds both descriptors once, and callers
 * share the single INSTANCE when encoding through an ObjectEncoderContext.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class TranslationLanguagesEncoder implements ObjectEncoder<TranslationLanguages> {
    /**
     * Created before the descriptors because static fields initialize top to bottom; the
     * constructor touches neither one.
     */
    static final TranslationLanguagesEncoder INSTANCE = new TranslationLanguagesEncoder();
    private static final FieldDescriptor sourceLanguageDescriptor;
    private static final FieldDescriptor targetLanguageDescriptor;

    static {
        FieldDescriptor.Builder sourceLanguageBuilder = FieldDescriptor.builder("sourceLanguage");
        TagAnnotationBuilder sourceLanguageTag = new TagAnnotationBuilder();
        // Source gets tag 1 and target gets tag 2, so swapping these numbers would swap which
        // language each tagged field holds.
        sourceLanguageTag.tag(1);
        sourceLanguageDescriptor = sourceLanguageBuilder.withProperty(sourceLanguageTag.build()).build();
        FieldDescriptor.Builder targetLanguageBuilder = FieldDescriptor.builder("targetLanguage");
        TagAnnotationBuilder targetLanguageTag = new TagAnnotationBuilder();
        targetLanguageTag.tag(2);
        targetLanguageDescriptor = targetLanguageBuilder.withProperty(targetLanguageTag.build()).build();
    }

    @Override
    public final void encode(TranslationLanguages obj, ObjectEncoderContext objectEncoderContext) throws IOException {
        TranslationLanguages translationLanguages = (TranslationLanguages) obj;
        ObjectEncoderContext writer = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private TranslationLanguagesEncoder() {}
}
