package app.codec.schema;

import java.io.IOException;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

/**
 * Encoder registered in EncoderRegistry for EmptyMarkerP. It declares two descriptors, numbered 1
 * and 2.
 */
final class LanguagePairEncoder implements OooO0o_2<EmptyMarkerP> {
    static final LanguagePairEncoder INSTANCE;
    private static final OooO0OO_2 SOURCE_LANGUAGE;

    static {
        INSTANCE = new LanguagePairEncoder();
        OooO0OO_2.OooO0O0_2 builder = OooO0OO_2.OooO00o("sourceLanguage");
        EncoderConfigBuilder config = new EncoderConfigBuilder();
        config.setVersion(1);
        SOURCE_LANGUAGE = builder.OooO0O0(config.build()).OooO00o();
        builder = OooO0OO_2.OooO00o("targetLanguage");
        config = new EncoderConfigBuilder();
        config.setVersion(2);
        TARGET_LANGUAGE = builder.OooO0O0(config.build()).OooO00o();
    }

    /**
     * Private so that INSTANCE stays the single shared object.
     */
    private LanguagePairEncoder() {
    }

    private static final OooO0OO_2 TARGET_LANGUAGE;

    @Override
    public final void OooO00o(Object value, Object encoder) throws IOException {
        EmptyMarkerP model = (EmptyMarkerP) value;
        OooO_2 enc = (OooO_2) encoder;
        throw null;
    }
}
