package app.inference.logging;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Encoder for ModelInitLogEvent. Its four keys carry tags 1 to 4, in declaration order.
 */
final class ModelOptionsEncoder2 implements OooO0o_2<ModelInitLogEvent> {
    /**
     * The constructor is private, so this is the only instance.
     */
    static final ModelOptionsEncoder2 INSTANCE = new ModelOptionsEncoder2();

    private static final OooO0OO_2 remoteModelOptionsKey;

    private static final OooO0OO_2 localModelOptionsKey;

    private static final OooO0OO_2 errorCodesKey;

    private static final OooO0OO_2 modelInitializationMsKey;

    static {
        // Each key pairs the encoded name string with its tag. Changing either one changes how
        // encoded output maps back to fields.
        FieldConfigBuilder remoteModelOptionsConfig = new FieldConfigBuilder();
        remoteModelOptionsConfig.setTag(1);
        remoteModelOptionsKey = OooO0OO_2.OooO00o("remoteModelOptions").OooO0O0(remoteModelOptionsConfig.build()).OooO00o();

        FieldConfigBuilder localModelOptionsConfig = new FieldConfigBuilder();
        localModelOptionsConfig.setTag(2);
        localModelOptionsKey = OooO0OO_2.OooO00o("localModelOptions").OooO0O0(localModelOptionsConfig.build()).OooO00o();

        FieldConfigBuilder errorCodesConfig = new FieldConfigBuilder();
        errorCodesConfig.setTag(3);
        errorCodesKey = OooO0OO_2.OooO00o("errorCodes").OooO0O0(errorCodesConfig.build()).OooO00o();

        FieldConfigBuilder modelInitializationMsConfig = new FieldConfigBuilder();
        modelInitializationMsConfig.setTag(4);
        modelInitializationMsKey = OooO0OO_2.OooO00o("modelInitializationMs").OooO0O0(modelInitializationMsConfig.build()).OooO00o();
    }

    @Override
    public final void OooO00o(Object value, Object rawWriter) throws IOException {
        ModelInitLogEvent event = (ModelInitLogEvent) value;
        OooO_2 writer = (OooO_2) rawWriter;
        // Always fails with a NullPointerException.
        throw null;
    }

    private ModelOptionsEncoder2() {}
}
