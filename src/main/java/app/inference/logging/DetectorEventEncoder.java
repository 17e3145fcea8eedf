package app.inference.logging;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Encoder for RecognizerDetailHolder with two keys: detectorOptions, tag 1, and errorCode, tag 2.
 */
final class DetectorEventEncoder implements OooO0o_2<RecognizerDetailHolder> {
    static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

    private static final OooO0OO_2 detectorOptionsKey;

    /**
     * Keys belong to this encoder. Another encoder's errorCode key is a separate object.
     */
    private static final OooO0OO_2 errorCodeKey;

    static {
        FieldConfigBuilder detectorOptionsConfig = new FieldConfigBuilder();
        detectorOptionsConfig.setTag(1);
        detectorOptionsKey = OooO0OO_2.OooO00o("detectorOptions").OooO0O0(detectorOptionsConfig.build()).OooO00o();

        FieldConfigBuilder errorCodeConfig = new FieldConfigBuilder();
        errorCodeConfig.setTag(2);
        errorCodeKey = OooO0OO_2.OooO00o("errorCode").OooO0O0(errorCodeConfig.build()).OooO00o();
    }

    @Override
    public final void OooO00o(Object value, Object rawWriter) throws IOException {
        RecognizerDetailHolder eventHolder = (RecognizerDetailHolder) value;
        OooO_2 writer = (OooO_2) rawWriter;
        // Always fails with a NullPointerException.
        throw null;
    }

    private DetectorEventEncoder() {}
}
