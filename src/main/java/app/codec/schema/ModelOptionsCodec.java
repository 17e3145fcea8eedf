package app.codec.schema;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;
import java.io.IOException;

 /**
  * Encoder for LoggingEventHolder values. The private constructor keeps INSTANCE the only
  * instance.
  */
 final class ModelOptionsCodec implements OooO0o_2<LoggingEventHolder> {
    /**
     * This is created before the static block runs, so the constructor must not read the
     * constants, which are still null then.
     */
    static final ModelOptionsCodec INSTANCE = new ModelOptionsCodec();
    private static final OooO0OO_2 REMOTE_MODEL_OPTIONS;
    private static final OooO0OO_2 LOCAL_MODEL_OPTIONS;
    private static final OooO0OO_2 ERROR_CODES;
    private static final OooO0OO_2 MODEL_INITIALIZATION_MS;

    static {
        // Versions 1 to 4 follow declaration order. errorCodes is 3 here, while errorCode is 1 in
        // other classes, because numbers are set per class.
        OooO0OO_2.OooO0O0_2 remoteModelOptions = OooO0OO_2.OooO00o("remoteModelOptions");
        EncoderConfigBuilder builder = new EncoderConfigBuilder();
        builder.setVersion(1);
        REMOTE_MODEL_OPTIONS = remoteModelOptions.OooO0O0(builder.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 localModelOptions = OooO0OO_2.OooO00o("localModelOptions");
        EncoderConfigBuilder builder2 = new EncoderConfigBuilder();
        builder2.setVersion(2);
        LOCAL_MODEL_OPTIONS = localModelOptions.OooO0O0(builder2.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 errorCodes = OooO0OO_2.OooO00o("errorCodes");
        EncoderConfigBuilder builder3 = new EncoderConfigBuilder();
        builder3.setVersion(3);
        ERROR_CODES = errorCodes.OooO0O0(builder3.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 modelInitializationMs = OooO0OO_2.OooO00o("modelInitializationMs");
        EncoderConfigBuilder builder4 = new EncoderConfigBuilder();
        builder4.setVersion(4);
        MODEL_INITIALIZATION_MS = modelInitializationMs.OooO0O0(builder4.build()).OooO00o();
    }

    private ModelOptionsCodec() {
    }

    @Override
    public final void OooO00o(Object value, Object context) throws IOException {
        // A value of any other type fails this cast with ClassCastException, while null passes it.
        LoggingEventHolder log = (LoggingEventHolder) value;
        OooO_2 encoderContext = (OooO_2) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
