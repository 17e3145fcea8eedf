package app.barcode.aidl;

import app.signin.DataWriter;
import app.signin.Encoder;
import app.signin.FieldDescriptor;

import java.io.IOException;

/**
 * The handled type is ScanFlags, the class EncoderConfig registers it under. The type argument and
 * the cast in encode must stay in step with that registration.
 */
final class LanguageConfidenceEncoder implements Encoder<ScanFlags> {
    static final LanguageConfidenceEncoder INSTANCE = new LanguageConfidenceEncoder();
    private static final FieldDescriptor confidenceDescriptor;
    private static final FieldDescriptor languageCodeDescriptor;

    static {
        // confidence takes tag 1 and languageCode tag 2.
        FieldDescriptor.Builder confidenceBuilder = FieldDescriptor.builder("confidence");
        TagAnnotationBuilder confidenceTag = new TagAnnotationBuilder();
        confidenceTag.tag(1);
        confidenceDescriptor = confidenceBuilder.annotation(confidenceTag.build()).build();
        FieldDescriptor.Builder languageCodeBuilder = FieldDescriptor.builder("languageCode");
        TagAnnotationBuilder languageCodeTag = new TagAnnotationBuilder();
        languageCodeTag.tag(2);
        languageCodeDescriptor = languageCodeBuilder.annotation(languageCodeTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        ScanFlags scanFlags = (ScanFlags) obj;
        DataWriter writer = (DataWriter) objectEncoderContext;
        throw null;
    }

    private LanguageConfidenceEncoder() {}
}
