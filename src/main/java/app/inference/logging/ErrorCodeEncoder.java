/*
 * Declares a singleton ObjectEncoder for TaskConfig and, once at class load, builds its single
 * field descriptor, named errorCode, with tag 1 attached as a property.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class ErrorCodeEncoder
implements ObjectEncoder<TaskConfig> {
    static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    private static final FieldDescriptor errorCodeDescriptor;

    @Override
    public final void encode(TaskConfig object, ObjectEncoderContext object2) throws IOException {
        TaskConfig taskConfig = (TaskConfig)object;
        ObjectEncoderContext metadataBuilder = (ObjectEncoderContext)object2;
        throw null;
    }

    private ErrorCodeEncoder() {
    }

    static {
        // The tag is set on a new FieldConfigBuilder, and what its build returns is attached to
        // the descriptor through withProperty.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        FieldConfigBuilder config = new FieldConfigBuilder();
        config.setTag(1);
        errorCodeDescriptor = builder.withProperty(config.build()).build();
    }
}
