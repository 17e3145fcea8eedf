/*
 * Provides a stateless ObjectEncoder for DetectorUtilsH, reachable only through the shared
 * INSTANCE, and builds one FieldDescriptor naming the field confidence with tag 1.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ConfidenceEncoder implements ObjectEncoder<DetectorUtilsH> {
    private ConfidenceEncoder() {
    }

    /**
     * Initialized before the static block, so the empty constructor must not touch
     * confidenceDescriptor, which is still null then.
     */
    static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();
    private static final FieldDescriptor confidenceDescriptor;

    static {
        FieldDescriptorBuilder confidenceTag = new FieldDescriptorBuilder();
        confidenceTag.tag(1);
        confidenceDescriptor = FieldDescriptor.builder("confidence").withProperty(confidenceTag.build()).build();
    }

    @Override
    public final void encode(DetectorUtilsH confidenceInfo, ObjectEncoderContext writer) throws IOException {
        throw null;
    }
}
