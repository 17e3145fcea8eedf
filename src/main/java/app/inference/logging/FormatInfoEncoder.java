package app.inference.logging;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Encoder for FormatInfo. It has one key, format, with tag 1, built once at class load.
 */
final class FormatInfoEncoder implements OooO0o_2<FormatInfo> {
    static final FormatInfoEncoder INSTANCE = new FormatInfoEncoder();

    private static final OooO0OO_2 formatKey;

    static {
        FieldConfigBuilder formatConfig = new FieldConfigBuilder();
        formatConfig.setTag(1);
        formatKey = OooO0OO_2.OooO00o("format").OooO0O0(formatConfig.build()).OooO00o();
    }

    @Override
    public final void OooO00o(Object value, Object rawWriter) throws IOException {
        FormatInfo formatInfo = (FormatInfo) value;
        OooO_2 writer = (OooO_2) rawWriter;
        // Always fails with a NullPointerException.
        throw null;
    }

    private FormatInfoEncoder() {}
}
