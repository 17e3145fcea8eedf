package app.inference.logging;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Encoder for LanguageIds. It has a single key, identifiedLanguages, with tag 1.
 */
final class LanguageIdEncoder implements OooO0o_2<LanguageIds> {
    static final LanguageIdEncoder INSTANCE = new LanguageIdEncoder();

    private static final OooO0OO_2 identifiedLanguagesKey;

    static {
        FieldConfigBuilder identifiedLanguagesConfig = new FieldConfigBuilder();
        identifiedLanguagesConfig.setTag(1);
        // Built once at class load. The name and tag together identify the field in encoded
        // output.
        identifiedLanguagesKey = OooO0OO_2.OooO00o("identifiedLanguages").OooO0O0(identifiedLanguagesConfig.build()).OooO00o();
    }

    @Override
    public final void OooO00o(Object value, Object rawWriter) throws IOException {
        LanguageIds languageIds = (LanguageIds) value;
        OooO_2 writer = (OooO_2) rawWriter;
        // Always fails with a NullPointerException.
        throw null;
    }

    private LanguageIdEncoder() {}
}
