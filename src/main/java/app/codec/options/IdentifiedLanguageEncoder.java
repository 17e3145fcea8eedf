/*
 * Provides a stateless ObjectEncoder for StubIota through its single shared INSTANCE, and builds
 * one FieldDescriptor that gives identifiedLanguage tag 1.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class IdentifiedLanguageEncoder implements ObjectEncoder<StubIota> {
    private IdentifiedLanguageEncoder() {
    }

    /**
     * Built before the static block runs, so the private constructor must not read
     * identifiedLanguageDescriptor.
     */
    static final IdentifiedLanguageEncoder INSTANCE = new IdentifiedLanguageEncoder();
    private static final FieldDescriptor identifiedLanguageDescriptor;

    static {
        FieldDescriptorBuilder identifiedLanguageTag = new FieldDescriptorBuilder();
        identifiedLanguageTag.tag(1);
        identifiedLanguageDescriptor = FieldDescriptor.builder("identifiedLanguage").withProperty(identifiedLanguageTag.build()).build();
    }

    @Override
    public final void encode(StubIota identifiedLanguage, ObjectEncoderContext writer) throws IOException {
        throw null;
    }
}
