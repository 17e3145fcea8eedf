/*
 * Maps a ScanFlags value to two tagged fields, "confidence" with tag 1 and "languageCode" with tag
 * 2, using Firebase field descriptors. The static block builds both once, and the one shared
 * INSTANCE is what callers use to encode ScanFlags through an ObjectEncoderContext.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class LanguageConfidenceEncoder implements ObjectEncoder<ScanFlags> {
    /**
     * Static fields initialize in text order, so this runs before the descriptors exist; the
     * constructor does not read them.
     */
    static final LanguageConfidenceEncoder INSTANCE = new LanguageConfidenceEncoder();
    private static final FieldDescriptor confidenceDescriptor;
    private static final FieldDescriptor languageCodeDescriptor;

    static {
        FieldDescriptor.Builder confidenceBuilder = FieldDescriptor.builder("confidence");
        TagAnnotationBuilder confidenceTag = new TagAnnotationBuilder();
        confidenceTag.tag(1);
        confidenceDescriptor = confidenceBuilder.withProperty(confidenceTag.build()).build();
        FieldDescriptor.Builder languageCodeBuilder = FieldDescriptor.builder("languageCode");
        TagAnnotationBuilder languageCodeTag = new TagAnnotationBuilder();
        // Tag 2 must differ from the tag 1 given to "confidence" in this same encoder.
        languageCodeTag.tag(2);
        languageCodeDescriptor = languageCodeBuilder.withProperty(languageCodeTag.build()).build();
    }

    @Override
    public final void encode(ScanFlags obj, ObjectEncoderContext objectEncoderContext) throws IOException {
        ScanFlags scanFlags = (ScanFlags) obj;
        ObjectEncoderContext writer = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }

    private LanguageConfidenceEncoder() {}
}
