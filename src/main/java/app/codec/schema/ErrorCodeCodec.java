/*
 * Holds the encoder for StatusTag values as one shared instance, with a single errorCode
 * descriptor numbered 1 through an EncoderConfigBuilder annotation and built once when the class
 * loads.
 */
package app.codec.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

 final class ErrorCodeCodec implements ObjectEncoder<StatusTag> {
    /**
     * Other code reaches this encoder only through this field, since the constructor is private.
     */
    static final ErrorCodeCodec INSTANCE = new ErrorCodeCodec();
    private static final FieldDescriptor ERROR_CODE;

    static {
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        EncoderConfigBuilder builder = new EncoderConfigBuilder();
        builder.setVersion(1);
        ERROR_CODE = errorCode.withProperty(builder.build()).build();
    }

    private ErrorCodeCodec() {
    }

    @Override
    public final void encode(StatusTag errorInfo, ObjectEncoderContext encoderContext) throws IOException {
        // Always fails with a NullPointerException.
        throw null;
    }
}
