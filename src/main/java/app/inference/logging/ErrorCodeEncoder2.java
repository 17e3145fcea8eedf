package app.inference.logging;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Encoder for {@link ErrorCodeRecord}.
 */
final class ErrorCodeEncoder2 implements OooO0o_2<ErrorCodeRecord> {
    /**
     * The only instance, since the constructor is private; all callers share it.
     */
    static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();
    private static final OooO0OO_2 ERROR_CODE_KEY;

    static {
        // errorCode is the single field, at tag 1. Keep the number fixed so records already
        // encoded still match.
        OooO0OO_2.OooO0O0_2 errorCodeBuilder = OooO0OO_2.OooO00o("errorCode");
        ProtobufTagBuilder errorCodeTag = new ProtobufTagBuilder();
        errorCodeTag.setTag(1);
        ERROR_CODE_KEY = errorCodeBuilder.OooO0O0(errorCodeTag.build()).OooO00o();
    }

    private ErrorCodeEncoder2() {
    }

    /**
     * A value that is not an ErrorCodeRecord fails the cast with ClassCastException.
     */
    @Override
    public final void OooO00o(Object value, Object context) throws IOException {
        ErrorCodeRecord commonLogEventHolder = (ErrorCodeRecord) value;
        OooO_2 objectEncoderContext = (OooO_2) context;
        throw null;
    }
}
