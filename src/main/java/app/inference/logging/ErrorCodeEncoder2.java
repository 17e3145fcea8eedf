/*
 * Firebase ObjectEncoder for PlaceholderT7, kept as one shared instance, with a single errorCode
 * field descriptor built once when the class loads.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encoder for {@link PlaceholderT7}.
 */
final class ErrorCodeEncoder2 implements ObjectEncoder<PlaceholderT7> {
    /**
     * Only instance; the private constructor stops any other from being made.
     */
    static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();
    private static final FieldDescriptor ERROR_CODE_KEY;

    static {
        // The descriptor pairs the name errorCode with a property built by FieldConfigBuilder
        // holding tag 1.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldConfigBuilder errorCodeTag = new FieldConfigBuilder();
        errorCodeTag.setTag(1);
        ERROR_CODE_KEY = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    private ErrorCodeEncoder2() {
    }

    /**
     * A value that is not an PlaceholderT7 fails the cast with ClassCastException.
     */
    @Override
    public final void encode(PlaceholderT7 commonLogEventHolder, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }
}
