/*
 * Holds the shared Firebase ObjectEncoder for UnusedEncoderStub values and two static field
 * descriptors: recognizerMode with tag 1 and languageOptions with tag 2. Both are built once
 * during class initialization from a field name and a FieldConfigBuilder that carries the tag. The
 * private constructor keeps INSTANCE the only instance.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class RecognizerOptionsEncoder implements ObjectEncoder<UnusedEncoderStub> {
    static final RecognizerOptionsEncoder INSTANCE = new RecognizerOptionsEncoder();
    private static final FieldDescriptor RECOGNIZER_MODE;
    private static final FieldDescriptor LANGUAGE_OPTIONS;

    static {
        FieldDescriptor.Builder recognizerMode = FieldDescriptor.builder("recognizerMode");
        // Each descriptor gets its own FieldConfigBuilder, so the two tags are set independently.
        FieldConfigBuilder constantsHolder = new FieldConfigBuilder();
        constantsHolder.setTag(1);
        RECOGNIZER_MODE = recognizerMode.withProperty(constantsHolder.build()).build();
        FieldDescriptor.Builder languageOptions = FieldDescriptor.builder("languageOptions");
        FieldConfigBuilder constantsHolder2 = new FieldConfigBuilder();
        constantsHolder2.setTag(2);
        LANGUAGE_OPTIONS = languageOptions.withProperty(constantsHolder2.build()).build();
    }

    @Override
    public final void encode(UnusedEncoderStub event, ObjectEncoderContext context) throws IOException {
        throw null;
    }

    private RecognizerOptionsEncoder() {
    }
}
