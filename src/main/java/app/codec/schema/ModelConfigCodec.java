package app.codec.schema;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;
import java.io.IOException;

 /**
  * Encoder for NoOpMarkerC values with two constants. INSTANCE is the only instance.
  */
 final class ModelConfigCodec implements OooO0o_2<NoOpMarkerC> {
    static final ModelConfigCodec INSTANCE = new ModelConfigCodec();
    private static final OooO0OO_2 MAX_RESULTS;
    private static final OooO0OO_2 MODEL_TYPE;

    static {
        // maxResults takes version 1 and modelType takes version 2.
        OooO0OO_2.OooO0O0_2 maxResults = OooO0OO_2.OooO00o("maxResults");
        EncoderConfigBuilder builder = new EncoderConfigBuilder();
        builder.setVersion(1);
        MAX_RESULTS = maxResults.OooO0O0(builder.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 modelType = OooO0OO_2.OooO00o("modelType");
        EncoderConfigBuilder builder2 = new EncoderConfigBuilder();
        builder2.setVersion(2);
        MODEL_TYPE = modelType.OooO0O0(builder2.build()).OooO00o();
    }

    private ModelConfigCodec() {
    }

    @Override
    public final void OooO00o(Object value, Object context) throws IOException {
        // A value of any other type fails this cast with ClassCastException, while null passes it.
        NoOpMarkerC modelInfo = (NoOpMarkerC) value;
        OooO_2 encoderContext = (OooO_2) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
