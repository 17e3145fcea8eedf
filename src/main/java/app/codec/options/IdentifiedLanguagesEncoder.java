/*
 * Holds one field descriptor, identifiedLanguages at number 1, for StubKappa values, and exposes
 * the shared encoder that ModelEncoderConfig registers for StubKappa.
 */
package app.codec.options;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class IdentifiedLanguagesEncoder implements ObjectEncoder<StubKappa> {
    private IdentifiedLanguagesEncoder () {
    }

    @Override
    public void encode(StubKappa ref, ObjectEncoderContext dataWriter) throws IOException {
          throw null;
        }
    private static final FieldDescriptor identifiedLanguagesDescriptor;

    // The descriptor is tagged with its field number.
    static {
        // The string passed to the builder is the name the descriptor carries; the Java field name
        // plays no part in it.
        FieldDescriptor.Builder identifiedLanguagesBuilder = FieldDescriptor.builder ("identifiedLanguages");
        KeyBuilder identifiedLanguagesKey = new KeyBuilder ();
        identifiedLanguagesKey.tag (1);
        identifiedLanguagesDescriptor = identifiedLanguagesBuilder.withProperty (identifiedLanguagesKey.build ()).build ();
    }
    static final IdentifiedLanguagesEncoder INSTANCE = new IdentifiedLanguagesEncoder ();
}
