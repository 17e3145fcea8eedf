/*
 * Defines the two-field layout for EmptyMarkerP: sourceLanguage is numbered 1 and targetLanguage
 * 2, each through its own EncoderConfigBuilder property. Both descriptors and the single INSTANCE
 * are built in the static block the first time EncoderRegistry reads INSTANCE.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class LanguagePairEncoder implements ObjectEncoder<EmptyMarkerP> {
    static final LanguagePairEncoder INSTANCE;
    private static final FieldDescriptor SOURCE_LANGUAGE;

    static {
        INSTANCE = new LanguagePairEncoder();
        FieldDescriptor.Builder builder = FieldDescriptor.builder("sourceLanguage");
        EncoderConfigBuilder config = new EncoderConfigBuilder();
        config.setVersion(1);
        SOURCE_LANGUAGE = builder.withProperty(config.build()).build();
        builder = FieldDescriptor.builder("targetLanguage");
        config = new EncoderConfigBuilder();
        config.setVersion(2);
        TARGET_LANGUAGE = builder.withProperty(config.build()).build();
    }

    private LanguagePairEncoder() {
    }

    /**
     * Declared below the static block but assigned inside it, which Java permits for a plain
     * assignment.
     */
    private static final FieldDescriptor TARGET_LANGUAGE;

    @Override
    public final void encode(EmptyMarkerP model, ObjectEncoderContext enc) throws IOException {
        throw null;
    }
}
