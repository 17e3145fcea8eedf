/*
 * A Firebase encoders ObjectEncoder for EmptyMarkerJ, used through its single INSTANCE. It has one
 * field descriptor, identifiedLanguages, tagged with version 1.
 */
package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

final class LanguageEventEncoder implements ObjectEncoder<EmptyMarkerJ> {
    static final LanguageEventEncoder INSTANCE = new LanguageEventEncoder();
    /**
     * Built once at class initialization and reused by every call made through INSTANCE.
     */
    private static final FieldDescriptor identifiedLanguagesDescriptor = FieldDescriptor.builder("identifiedLanguages").withProperty(new EncoderConfigBuilder().setVersion(1).build()).build();

    private LanguageEventEncoder() {
    }

    @Override
    public final void encode(EmptyMarkerJ emptyMarkerJ, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }
}
