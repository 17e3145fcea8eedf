package app.codec.schema;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;
import java.io.IOException;

 /**
  * Encoder for StatusTag values with one constant, errorCode, at version 1. INSTANCE is the only
  * instance.
  */
 final class ErrorCodeCodec implements OooO0o_2<StatusTag> {
    static final ErrorCodeCodec INSTANCE = new ErrorCodeCodec();
    private static final OooO0OO_2 ERROR_CODE;

    static {
        OooO0OO_2.OooO0O0_2 errorCode = OooO0OO_2.OooO00o("errorCode");
        EncoderConfigBuilder builder = new EncoderConfigBuilder();
        builder.setVersion(1);
        ERROR_CODE = errorCode.OooO0O0(builder.build()).OooO00o();
    }

    private ErrorCodeCodec() {
    }

    @Override
    public final void OooO00o(Object value, Object context) throws IOException {
        // A value of any other type fails this cast with ClassCastException, while null passes it.
        StatusTag errorInfo = (StatusTag) value;
        OooO_2 encoderContext = (OooO_2) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
