package app.codec.options;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

final class IdentifiedLanguageEncoder implements OooO0o_2<IdentifiedLanguageResult> {
    private IdentifiedLanguageEncoder() {
    }

    /**
     * Built before the static block, so the constructor must not read
     * identifiedLanguageDescriptor, which is still null then.
     */
    static final IdentifiedLanguageEncoder INSTANCE = new IdentifiedLanguageEncoder();
    private static final OooO0OO_2 identifiedLanguageDescriptor;

    static {
        // The single field, "identifiedLanguage", takes tag 1.
        FieldDescriptorBuilder identifiedLanguageTag = new FieldDescriptorBuilder();
        identifiedLanguageTag.tag(1);
        identifiedLanguageDescriptor = OooO0OO_2.OooO00o("identifiedLanguage").OooO0O0(identifiedLanguageTag.build()).OooO00o();
    }

    @Override
    public final void OooO00o(IdentifiedLanguageResult identifiedLanguage, OooO_2 writer) throws IOException {
        throw null;
    }
}
