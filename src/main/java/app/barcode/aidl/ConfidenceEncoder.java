package app.barcode.aidl;

import app.signin.DataWriter;
import app.signin.Encoder;
import app.signin.FieldDescriptor;

import java.io.IOException;

/**
 * Singleton encoder for Confidence with one field, confidence, at tag 1. The private constructor
 * leaves INSTANCE as the only object.
 */
final class ConfidenceEncoder implements Encoder<Confidence> {
    static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();
    private static final FieldDescriptor confidenceDescriptor;

    static {
        FieldDescriptor.Builder confidenceBuilder = FieldDescriptor.builder("confidence");
        TagAnnotationBuilder confidenceTag = new TagAnnotationBuilder();
        confidenceTag.tag(1);
        confidenceDescriptor = confidenceBuilder.annotation(confidenceTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        Confidence confidence = (Confidence) obj;
        DataWriter writer = (DataWriter) objectEncoderContext;
        throw null;
    }

    private ConfidenceEncoder() {}
}
