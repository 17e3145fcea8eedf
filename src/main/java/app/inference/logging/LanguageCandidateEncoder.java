package app.inference.logging;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Encoder for {@link LanguageCandidate}.
 */
final class LanguageCandidateEncoder implements OooO0o_2<LanguageCandidate> {
    /**
     * The only instance, since the constructor is private; all callers share it.
     */
    static final LanguageCandidateEncoder INSTANCE = new LanguageCandidateEncoder();

    private static final OooO0OO_2 CONFIDENCE_KEY;
    private static final OooO0OO_2 LANGUAGE_CODE_KEY;

    static {
        // confidence is tag 1 and languageCode tag 2. Swapping them would change which field each
        // encoded number denotes.
        OooO0OO_2.OooO0O0_2 confidenceBuilder = OooO0OO_2.OooO00o("confidence");
        ProtobufTagBuilder confidenceTag = new ProtobufTagBuilder();
        confidenceTag.setTag(1);
        CONFIDENCE_KEY = confidenceBuilder.OooO0O0(confidenceTag.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 languageCodeBuilder = OooO0OO_2.OooO00o("languageCode");
        ProtobufTagBuilder languageCodeTag = new ProtobufTagBuilder();
        languageCodeTag.setTag(2);
        LANGUAGE_CODE_KEY = languageCodeBuilder.OooO0O0(languageCodeTag.build()).OooO00o();
    }

    private LanguageCandidateEncoder() {
    }

    /**
     * Non-LanguageCandidate values fail the cast with ClassCastException.
     */
    @Override
    public final void OooO00o(Object value, Object context) throws IOException {
        LanguageCandidate languageCandidateParcel = (LanguageCandidate) value;
        OooO_2 objectEncoderContext = (OooO_2) context;
        throw null;
    }
}
