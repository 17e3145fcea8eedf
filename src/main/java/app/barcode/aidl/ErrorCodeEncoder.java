package app.barcode.aidl;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;

import java.io.IOException;

/**
 * Stateless singleton with a single descriptor, errorCode.
 */
final class ErrorCodeEncoder implements OooO0o_2<ErrorCodeEvent> {
    static final ErrorCodeEncoder INSTANCE;
    
    private static final OooO0OO_2 ERROR_CODE_DESCRIPTOR;
    
    static {
        INSTANCE = new ErrorCodeEncoder();
        // The only field takes tag 1. Any field added later needs a different tag.
        OooO0OO_2.OooO0O0_2 errorCodeBuilder = OooO0OO_2.OooO00o("errorCode");
        FieldTagBuilder errorCodeTag = new FieldTagBuilder();
        errorCodeTag.setTag(1);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.OooO0O0(errorCodeTag.build()).OooO00o();
    }
    
    private ErrorCodeEncoder() {
    }
    
    @Override
    public final void OooO00o(final Object o, final Object o2) throws IOException {
        throw null;
    }
}
