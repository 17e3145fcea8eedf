/*
 * Firebase ObjectEncoder for PlaceholderMessageD, used through the single INSTANCE, with two field
 * descriptors: confidence with tag 1 and languageCode with tag 2.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encoder for {@link PlaceholderMessageD}.
 */
final class LanguageCandidateEncoder implements ObjectEncoder<PlaceholderMessageD> {
    /**
     * Shared instance; the private constructor stops others from being created.
     */
    static final LanguageCandidateEncoder INSTANCE = new LanguageCandidateEncoder();

    private static final FieldDescriptor CONFIDENCE_KEY;
    private static final FieldDescriptor LANGUAGE_CODE_KEY;

    static {
        // Each descriptor pairs the field name with a property built from a FieldConfigBuilder
        // holding its tag, assigned once when the class loads.
        FieldDescriptor.Builder confidenceBuilder = FieldDescriptor.builder("confidence");
        FieldConfigBuilder confidenceTag = new FieldConfigBuilder();
        confidenceTag.setTag(1);
        CONFIDENCE_KEY = confidenceBuilder.withProperty(confidenceTag.build()).build();
        // languageCode takes tag 2 so the two fields stay distinct by number as well as by name.
        FieldDescriptor.Builder languageCodeBuilder = FieldDescriptor.builder("languageCode");
        FieldConfigBuilder languageCodeTag = new FieldConfigBuilder();
        languageCodeTag.setTag(2);
        LANGUAGE_CODE_KEY = languageCodeBuilder.withProperty(languageCodeTag.build()).build();
    }

    private LanguageCandidateEncoder() {
    }

    /**
     * Non-PlaceholderMessageD values fail the cast with ClassCastException.
     */
    @Override
    public final void encode(PlaceholderMessageD languageCandidateParcel, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }
}
