package app.codec.options;

import app.encoding.FieldDescriptor;
import app.encoding.DataWriter;
import app.encoding.Encoder;

import java.io.IOException;

/**
 * Singleton encoder for ErrorCode with one field, errorCode, under tag 1.
 */
final class ErrorCodeEncoder implements Encoder<ErrorCode> {
    static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    private static final FieldDescriptor errorCodeField;

    @Override // app.encoding.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        ErrorCode errorCode = (ErrorCode) obj;
        DataWriter dataWriter = (DataWriter) obj2;
        throw null;
    }

    static {
        // Keep tag 1 fixed. A new field would take tag 2 or higher.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        errorCodeField = builder.add(tagBuilder.build()).build();
    }

    private ErrorCodeEncoder() {
    }
}
