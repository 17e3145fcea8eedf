/*
 * Declares the singleton ObjectEncoder for ErrorCodeEvent, whose only field descriptor names
 * errorCode with tag 1.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorCodeEncoder implements ObjectEncoder<ErrorCodeEvent> {
    static final ErrorCodeEncoder INSTANCE;
    
    /**
     * Built in the static block from a FieldDescriptor builder and a FieldTagBuilder set to 1, the
     * same tag errorCode has in the detection encoders.
     */
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    
    static {
        INSTANCE = new ErrorCodeEncoder();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldTagBuilder errorCodeTag = new FieldTagBuilder();
        errorCodeTag.setTag(1);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }
    
    private ErrorCodeEncoder() {
    }
    
    @Override
    public final void encode(ErrorCodeEvent o, ObjectEncoderContext o2) throws IOException {
        throw null;
    }
}
