/*
 * Singleton ObjectEncoder for ScanMarker. The private constructor leaves INSTANCE as the only
 * instance, and its field descriptor is created once at class load and then shared.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Declares the field "identifiedLanguages", tagged 1, for ScanMarker.
 */
final class IdentifiedLanguagesWriter implements ObjectEncoder<ScanMarker> {
    static final IdentifiedLanguagesWriter INSTANCE = new IdentifiedLanguagesWriter();
    private static final FieldDescriptor DESCRIPTOR;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("identifiedLanguages");
        HostCache tag = new HostCache();
        // setTag runs before build, so the tag is already in place when the property is built and
        // attached to the descriptor.
        tag.setTag(1);
        DESCRIPTOR = builder.withProperty(tag.build()).build();
    }

    private IdentifiedLanguagesWriter() {
    }

    @Override
    public final void encode(ScanMarker result, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
