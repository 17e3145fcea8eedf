package app.inference.logging;

import app.encoders.DataWriter;
import app.encoders.Encoder;
import app.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Singleton encoder for TaskConfig with a single descriptor, errorCode, tagged 1.
 */
final class ErrorCodeEncoder
implements Encoder<TaskConfig> {
    static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    private static final FieldDescriptor errorCodeDescriptor;

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        TaskConfig taskConfig = (TaskConfig)object;
        DataWriter metadataBuilder = (DataWriter)object2;
        throw null;
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private ErrorCodeEncoder() {
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.of("errorCode");
        FieldConfigBuilder config = new FieldConfigBuilder();
        config.setTag(1);
        errorCodeDescriptor = builder.withProperty(config.build()).build();
    }
}
