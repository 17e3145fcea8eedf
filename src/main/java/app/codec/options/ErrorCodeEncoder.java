/*
 * Describes a BarcodeResult for a Firebase ObjectEncoderContext through one FieldDescriptor. That
 * descriptor is built once, when the class is initialised, and kept in a static final field.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

/**
 * Singleton encoder for BarcodeResult with one field, errorCode, under tag 1.
 */
final class ErrorCodeEncoder implements ObjectEncoder<BarcodeResult> {
    static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    private static final FieldDescriptor errorCodeField;

    @Override
    public final void encode(BarcodeResult errorCode, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        errorCodeField = builder.withProperty(tagBuilder.build()).build();
    }

    /**
     * The constructor is private, so INSTANCE is the only object, shared by every caller.
     */
    private ErrorCodeEncoder() {
    }
}
