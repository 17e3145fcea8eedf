/*
 * Provides one shared encoder for LanguageIds, whose only field descriptor, identifiedLanguages
 * with tag 1, is built when the class loads.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class LanguageIdEncoder implements ObjectEncoder<LanguageIds> {
    static final LanguageIdEncoder INSTANCE = new LanguageIdEncoder();

    private static final FieldDescriptor identifiedLanguagesKey;

    static {
        // The tag is set on a fresh builder, and the built config is attached to the descriptor as
        // a property.
        FieldConfigBuilder identifiedLanguagesConfig = new FieldConfigBuilder();
        identifiedLanguagesConfig.setTag(1);
        identifiedLanguagesKey = FieldDescriptor.builder("identifiedLanguages").withProperty(identifiedLanguagesConfig.build()).build();
    }

    @Override
    public final void encode(LanguageIds languageIds, ObjectEncoderContext writer) throws IOException {
        // Always fails with a NullPointerException.
        throw null;
    }

    /**
     * Private; use INSTANCE.
     */
    private LanguageIdEncoder() {}
}
