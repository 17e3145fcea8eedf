package app.codec.schema;

import app.codec.encoding.DataWriter;
import app.codec.encoding.Encoder;
import app.codec.encoding.FieldDescriptor;
import java.io.IOException;

/**
 * Encoder for EmptyMarkerJ with one field, identifiedLanguages, numbered 1. Use the shared
 * INSTANCE.
 */
final class LanguageEventEncoder implements Encoder<EmptyMarkerJ> {
    static final LanguageEventEncoder INSTANCE = new LanguageEventEncoder();
    private static final FieldDescriptor identifiedLanguagesDescriptor = FieldDescriptor.newBuilder("identifiedLanguages").withConfig(new EncoderConfigBuilder().setVersion(1).build()).build();

    private LanguageEventEncoder() {
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // An argument of the wrong type fails on this cast.
        EmptyMarkerJ emptyMarkerJ = (EmptyMarkerJ) object;
        DataWriter dataWriter = (DataWriter) object2;
        throw null;
    }
}
