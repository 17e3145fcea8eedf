/*
 * Encoder registered for DetectorUtilsC; its static block builds the two tagged descriptors once,
 * when the class first initializes.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Singleton encoder for DetectorUtilsC: eventType is tag 1, errorCode tag 2.
 */
final class ErrorEventEncoder2 implements ObjectEncoder<DetectorUtilsC> {
    /**
     * Static initializers run in textual order, so INSTANCE is created before the static block
     * runs; the constructor reads no descriptor.
     */
    static final ErrorEventEncoder2 INSTANCE = new ErrorEventEncoder2();
    /**
     * Both final descriptors are assigned exactly once, in the static block below.
     */
    private static final FieldDescriptor eventTypeDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;

    static {
        // These tags are stable field ids in the output. A new field needs a new, unused number.
        FieldDescriptorBuilder eventTypeTag = new FieldDescriptorBuilder();
        // The tag is set on the builder before build, so the built property carries it.
        eventTypeTag.tag(1);
        eventTypeDescriptor = FieldDescriptor.builder("eventType").withProperty(eventTypeTag.build()).build();
        FieldDescriptorBuilder errorCodeTag = new FieldDescriptorBuilder();
        errorCodeTag.tag(2);
        errorCodeDescriptor = FieldDescriptor.builder("errorCode").withProperty(errorCodeTag.build()).build();
    }

    private ErrorEventEncoder2() {
    }

    @Override
    public final void encode(DetectorUtilsC errorEvent, ObjectEncoderContext dataWriter) throws IOException {
        // Always fails with a NullPointerException.
        throw null;
    }
}
