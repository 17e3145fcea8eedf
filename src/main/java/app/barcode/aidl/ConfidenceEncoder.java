/*
 * Describes how a Confidence value maps to named, numbered fields for Firebase encoders. The
 * static block builds a single descriptor, "confidence" with tag 1, and the shared INSTANCE is the
 * object callers pass wherever an ObjectEncoder for Confidence is needed.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class ConfidenceEncoder implements ObjectEncoder<Confidence> {
    /**
     * Static initializers run in text order, so this instance exists before the descriptors are
     * assigned; that is harmless only because the private constructor reads none of them.
     */
    static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();
    private static final FieldDescriptor confidenceDescriptor;

    static {
        FieldDescriptor.Builder confidenceBuilder = FieldDescriptor.builder("confidence");
        TagAnnotationBuilder confidenceTag = new TagAnnotationBuilder();
        // The number given here is attached to the descriptor as a property annotation, so the
        // field carries both its name and tag 1.
        confidenceTag.tag(1);
        confidenceDescriptor = confidenceBuilder.withProperty(confidenceTag.build()).build();
    }

    @Override
    public final void encode(Confidence obj, ObjectEncoderContext objectEncoderContext) throws IOException {
        Confidence confidence = (Confidence) obj;
        ObjectEncoderContext writer = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }

    private ConfidenceEncoder() {}
}
