/*
 * Singleton ObjectEncoder for ScanTokens. The private constructor leaves INSTANCE as the only
 * instance, and its field descriptor is created once at class load and then shared.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Declares the field "identifiedLanguage", tagged 1, for ScanTokens.
 */
final class IdentifiedLanguageWriter implements ObjectEncoder<ScanTokens> {
    static final IdentifiedLanguageWriter INSTANCE = new IdentifiedLanguageWriter();
    private static final FieldDescriptor DESCRIPTOR;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("identifiedLanguage");
        HostCache tag = new HostCache();
        // setTag runs before build, so the tag is already in place when the property is built and
        // attached to the descriptor.
        tag.setTag(1);
        DESCRIPTOR = builder.withProperty(tag.build()).build();
    }

    private IdentifiedLanguageWriter() {
    }

    @Override
    public final void encode(ScanTokens languageItem, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
