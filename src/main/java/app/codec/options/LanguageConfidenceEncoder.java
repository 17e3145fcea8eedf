package app.codec.options;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * The private constructor makes INSTANCE the only instance of this class.
 */
final class LanguageConfidenceEncoder implements OooO0o_2<LanguageConfidence> {
    private LanguageConfidenceEncoder() {
    }

    /**
     * Created before the static block runs, so the constructor must not read the descriptors,
     * which are still null then.
     */
    static final LanguageConfidenceEncoder INSTANCE = new LanguageConfidenceEncoder();
    private static final OooO0OO_2 confidenceDescriptor;
    private static final OooO0OO_2 languageCodeDescriptor;

    static {
        // "confidence" takes tag 1 and "languageCode" takes tag 2. A new field needs an unused
        // tag, such as 3.
        FieldDescriptorBuilder confidenceTag = new FieldDescriptorBuilder();
        confidenceTag.tag(1);
        confidenceDescriptor = OooO0OO_2.OooO00o("confidence").OooO0O0(confidenceTag.build()).OooO00o();
        FieldDescriptorBuilder languageCodeTag = new FieldDescriptorBuilder();
        languageCodeTag.tag(2);
        languageCodeDescriptor = OooO0OO_2.OooO00o("languageCode").OooO0O0(languageCodeTag.build()).OooO00o();
    }

    @Override
    public final void OooO00o(LanguageConfidence languageConfidence, OooO_2 writer) throws IOException {
        throw null;
    }
}
