package app.inference.logging;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Encoder for {@link LanguageIdentificationLog}.
 */
final class LanguageIdentificationEncoder implements OooO0o_2<LanguageIdentificationLog> {
    /**
     * The only instance, since the constructor is private; all callers share it.
     */
    static final LanguageIdentificationEncoder INSTANCE = new LanguageIdentificationEncoder();
    private static final OooO0OO_2 INFERENCE_COMMON_LOG_EVENT_KEY;
    private static final OooO0OO_2 OPTIONS_KEY;
    private static final OooO0OO_2 IDENTIFY_LANGUAGE_RESULT_KEY;
    private static final OooO0OO_2 IDENTIFY_POSSIBLE_LANGUAGES_RESULT_KEY;

    static {
        // Tags 1 to 4 follow the order of the keys above. Keep each number unique and fixed, as
        // protobuf identifies fields by tag rather than by name.
        OooO0OO_2.OooO0O0_2 inferenceCommonLogEventBuilder = OooO0OO_2.OooO00o("inferenceCommonLogEvent");
        ProtobufTagBuilder inferenceCommonLogEventTag = new ProtobufTagBuilder();
        inferenceCommonLogEventTag.setTag(1);
        INFERENCE_COMMON_LOG_EVENT_KEY = inferenceCommonLogEventBuilder.OooO0O0(inferenceCommonLogEventTag.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 optionsBuilder = OooO0OO_2.OooO00o("options");
        ProtobufTagBuilder optionsTag = new ProtobufTagBuilder();
        optionsTag.setTag(2);
        OPTIONS_KEY = optionsBuilder.OooO0O0(optionsTag.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 identifyLanguageResultBuilder = OooO0OO_2.OooO00o("identifyLanguageResult");
        ProtobufTagBuilder identifyLanguageResultTag = new ProtobufTagBuilder();
        identifyLanguageResultTag.setTag(3);
        IDENTIFY_LANGUAGE_RESULT_KEY = identifyLanguageResultBuilder.OooO0O0(identifyLanguageResultTag.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 identifyPossibleLanguagesResultBuilder = OooO0OO_2.OooO00o("identifyPossibleLanguagesResult");
        ProtobufTagBuilder identifyPossibleLanguagesResultTag = new ProtobufTagBuilder();
        identifyPossibleLanguagesResultTag.setTag(4);
        IDENTIFY_POSSIBLE_LANGUAGES_RESULT_KEY = identifyPossibleLanguagesResultBuilder.OooO0O0(identifyPossibleLanguagesResultTag.build()).OooO00o();
    }

    private LanguageIdentificationEncoder() {
    }

    /**
     * A value that is not a LanguageIdentificationLog fails the cast with ClassCastException.
     */
    @Override
    public final void OooO00o(Object value, Object context) throws IOException {
        LanguageIdentificationLog languageIdentificationLogEvent =
                (LanguageIdentificationLog) value;
        OooO_2 objectEncoderContext = (OooO_2) context;
        throw null;
    }
}
