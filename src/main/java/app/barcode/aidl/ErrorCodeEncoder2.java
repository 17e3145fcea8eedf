/*
 * Defines one shared ObjectEncoder for ErrorCodeEvent, whose single descriptor maps the name
 * errorCode to tag 1 when the class loads.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class ErrorCodeEncoder2 implements ObjectEncoder<ErrorCodeEvent> {
    static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();
    private static final FieldDescriptor errorCodeField;

    @Override
    public final void encode(ErrorCodeEvent obj, ObjectEncoderContext obj2) throws IOException {
        ErrorCodeEvent errorCodeEvent = (ErrorCodeEvent) obj;
        ObjectEncoderContext dataWriter = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // The options builder is given tag 1 before withProperty attaches what it builds, so the
        // tag is already in place when the descriptor is built.
        FieldDescriptor.Builder of = FieldDescriptor.builder("errorCode");
        FieldOptionsBuilder builder = new FieldOptionsBuilder();
        builder.tag(1);
        errorCodeField = of.withProperty(builder.build()).build();
    }

    private ErrorCodeEncoder2() {}
}
