package app.codec.options;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

final class ConfidenceEncoder implements OooO0o_2<ConfidenceInfo> {
    private ConfidenceEncoder() {
    }

    /**
     * Created ahead of the static block, so confidenceDescriptor is still null while the
     * constructor runs.
     */
    static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();
    private static final OooO0OO_2 confidenceDescriptor;

    static {
        // The only field, "confidence", takes tag 1.
        FieldDescriptorBuilder confidenceTag = new FieldDescriptorBuilder();
        confidenceTag.tag(1);
        confidenceDescriptor = OooO0OO_2.OooO00o("confidence").OooO0O0(confidenceTag.build()).OooO00o();
    }

    @Override
    public final void OooO00o(ConfidenceInfo confidenceInfo, OooO_2 writer) throws IOException {
        throw null;
    }
}
