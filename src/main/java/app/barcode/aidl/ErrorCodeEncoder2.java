package app.barcode.aidl;

import app.barcode.data.encoders.DataWriter;
import app.barcode.data.encoders.Encoder;
import app.barcode.data.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Singleton encoder for ErrorCodeEvent, with one field, errorCode, under tag 1.
 */
final class ErrorCodeEncoder2 implements Encoder<ErrorCodeEvent> {
    /**
     * Built before errorCodeField is assigned, so the constructor must not touch it.
     */
    static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();
    private static final FieldDescriptor errorCodeField;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ErrorCodeEvent errorCodeEvent = (ErrorCodeEvent) obj;
        DataWriter dataWriter = (DataWriter) obj2;
        throw null;
    }

    static {
        FieldDescriptor.Builder of = FieldDescriptor.of("errorCode");
        FieldOptionsBuilder builder = new FieldOptionsBuilder();
        builder.tag(1);
        errorCodeField = of.withProperty(builder.build()).build();
    }

    private ErrorCodeEncoder2() {}
}
