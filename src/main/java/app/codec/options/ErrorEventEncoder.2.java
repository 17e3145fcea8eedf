package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Singleton encoder for ErrorEvent: eventType is tag 1, errorCode tag 2.
 */
final class ErrorEventEncoder implements ObjectEncoder<ErrorEvent> {
    static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();
    private static final FieldDescriptor eventTypeDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;

    static {
        // These tags are stable field ids in the output. A new field needs a new, unused number.
        FieldDescriptorBuilder eventTypeTag = new FieldDescriptorBuilder();
        eventTypeTag.tag(1);
        eventTypeDescriptor = FieldDescriptor.builder("eventType").withProperty(eventTypeTag.build()).build();
        FieldDescriptorBuilder errorCodeTag = new FieldDescriptorBuilder();
        errorCodeTag.tag(2);
        errorCodeDescriptor = FieldDescriptor.builder("errorCode").withProperty(errorCodeTag.build()).build();
    }

    private ErrorEventEncoder() {
    }

    @Override
    public final void encode(ErrorEvent errorEvent, ObjectEncoderContext dataWriter) throws IOException {
        // Always fails with a NullPointerException.
        throw null;
    }
}
