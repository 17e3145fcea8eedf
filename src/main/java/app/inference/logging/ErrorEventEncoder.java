/*
 * Holds the shared Firebase ObjectEncoder for NoOpHolderTwo together with its two field
 * descriptors: eventType with tag 1 and errorCode with tag 2. The descriptors are built once in
 * the static initializer, each from a field name plus a FieldConfigBuilder that carries the tag.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorEventEncoder implements ObjectEncoder<NoOpHolderTwo> {
    static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();
    private static final FieldDescriptor EVENT_TYPE;
    private static final FieldDescriptor ERROR_CODE;

    static {
        FieldDescriptor.Builder eventType = FieldDescriptor.builder("eventType");
        FieldConfigBuilder constantsHolder = new FieldConfigBuilder();
        constantsHolder.setTag(1);
        EVENT_TYPE = eventType.withProperty(constantsHolder.build()).build();
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        FieldConfigBuilder constantsHolder2 = new FieldConfigBuilder();
        constantsHolder2.setTag(2);
        ERROR_CODE = errorCode.withProperty(constantsHolder2.build()).build();
    }

    @Override
    public final void encode(NoOpHolderTwo event, ObjectEncoderContext context) throws IOException {
        throw null;
    }

    /**
     * Private, so INSTANCE remains the only instance.
     */
    private ErrorEventEncoder() {
    }
}
