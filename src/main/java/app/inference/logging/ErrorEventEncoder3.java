package app.inference.logging;

import app.encoders.FieldDescriptor;
import app.encoders.Encoder;
import app.encoders.DataWriter;

import java.io.IOException;

/**
 * Stateless encoder for ErrorEvent. The private constructor leaves the shared instance as the only
 * object.
 */
final class ErrorEventEncoder3 implements Encoder<ErrorEvent> {
    static final ErrorEventEncoder3 instance = new ErrorEventEncoder3();

    /**
     * Tags 1 to 3 are part of the encoded format, so keep each field name paired with its tag when
     * editing.
     */
    private static final FieldDescriptor optionsKey = FieldDescriptor.of("options")
            .withProperty(new FieldConfigBuilder()
                    .setTag(1)
                    .build())
            .build();

    private static final FieldDescriptor eventTypeKey = FieldDescriptor.of("eventType")
            .withProperty(new FieldConfigBuilder()
                    .setTag(2)
                    .build())
            .build();

    private static final FieldDescriptor errorCodeKey = FieldDescriptor.of("errorCode")
            .withProperty(new FieldConfigBuilder()
                    .setTag(3)
                    .build())
            .build();

    @Override
    public final void encode(Object value, Object encoded) throws IOException {
        final ErrorEvent mLKitErrorEvent = (ErrorEvent) value;
        final DataWriter objectEncoderContext = (DataWriter) encoded;
        throw null;
    }

    private ErrorEventEncoder3() {
    }
}
