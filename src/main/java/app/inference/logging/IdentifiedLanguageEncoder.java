/*
 * Protobuf ObjectEncoder singleton for IdentifiedLanguage with one field, identifiedLanguage,
 * numbered 1 through its FieldConfigBuilder tag; the descriptor is built once in the static
 * initializer and the private constructor keeps INSTANCE the only instance.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class IdentifiedLanguageEncoder implements ObjectEncoder<IdentifiedLanguage> {
    static final IdentifiedLanguageEncoder INSTANCE = new IdentifiedLanguageEncoder();
    private static final FieldDescriptor IDENTIFIED_LANGUAGE_DESCRIPTOR;

    static {
        FieldDescriptor.Builder of = FieldDescriptor.builder("identifiedLanguage");
        FieldConfigBuilder protobuf = new FieldConfigBuilder();
        protobuf.setTag(1);
        IDENTIFIED_LANGUAGE_DESCRIPTOR = of.withProperty(protobuf.build()).build();
    }

    private IdentifiedLanguageEncoder() {
    }

    @Override
    public final void encode(IdentifiedLanguage identifiedLanguageRecord, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }
}
