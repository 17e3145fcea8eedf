package app.codec.schema;

import java.io.IOException;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

/**
 * Encoder for RecognitionConfig. Its single instance is registered against RecognitionConfig.class
 * in EncoderRegistry, and the encode method casts to that type.
 */
final class AppInfoEncoder implements OooO0o_2<RecognitionConfig> {
    static final AppInfoEncoder INSTANCE;
    private static final OooO0OO_2 APP_ID;

    static {
        // INSTANCE is set before the descriptors, so the singleton exists as soon as class
        // initialisation starts.
        INSTANCE = new AppInfoEncoder();
        // Each descriptor pairs a name with a config built from its own number. The numbers run 1
        // to 13 in the same order as the write calls below, and no two share one.
        OooO0OO_2.OooO0O0_2 builder = OooO0OO_2.OooO00o("appId");
        EncoderConfigBuilder config = new EncoderConfigBuilder();
        config.setVersion(1);
        APP_ID = builder.OooO0O0(config.build()).OooO00o();
        builder = OooO0OO_2.OooO00o("appVersion");
        config = new EncoderConfigBuilder();
        config.setVersion(2);
        APP_VERSION = builder.OooO0O0(config.build()).OooO00o();
        builder = OooO0OO_2.OooO00o("firebaseProjectId");
        config = new EncoderConfigBuilder();
        config.setVersion(3);
        FIREBASE_PROJECT_ID = builder.OooO0O0(config.build()).OooO00o();
        builder = OooO0OO_2.OooO00o("mlSdkVersion");
        config = new EncoderConfigBuilder();
        config.setVersion(4);
        ML_SDK_VERSION = builder.OooO0O0(config.build()).OooO00o();
        builder = OooO0OO_2.OooO00o("tfliteSchemaVersion");
        config = new EncoderConfigBuilder();
        config.setVersion(5);
        TFLITE_SCHEMA_VERSION = builder.OooO0O0(config.build()).OooO00o();
        builder = OooO0OO_2.OooO00o("gcmSenderId");
        config = new EncoderConfigBuilder();
        config.setVersion(6);
        GCM_SENDER_ID = builder.OooO0O0(config.build()).OooO00o();
        builder = OooO0OO_2.OooO00o("apiKey");
        config = new EncoderConfigBuilder();
        config.setVersion(7);
        API_KEY = builder.OooO0O0(config.build()).OooO00o();
        builder = OooO0OO_2.OooO00o("languages");
        config = new EncoderConfigBuilder();
        config.setVersion(8);
        LANGUAGES = builder.OooO0O0(config.build()).OooO00o();
        builder = OooO0OO_2.OooO00o("mlSdkInstanceId");
        config = new EncoderConfigBuilder();
        config.setVersion(9);
        ML_SDK_INSTANCE_ID = builder.OooO0O0(config.build()).OooO00o();
        builder = OooO0OO_2.OooO00o("isClearcutClient");
        config = new EncoderConfigBuilder();
        config.setVersion(10);
        IS_CLEARCUT_CLIENT = builder.OooO0O0(config.build()).OooO00o();
        builder = OooO0OO_2.OooO00o("isStandaloneMlkit");
        config = new EncoderConfigBuilder();
        config.setVersion(11);
        IS_STANDALONE_MLKIT = builder.OooO0O0(config.build()).OooO00o();
        builder = OooO0OO_2.OooO00o("isJsonLogging");
        config = new EncoderConfigBuilder();
        config.setVersion(12);
        IS_JSON_LOGGING = builder.OooO0O0(config.build()).OooO00o();
        builder = OooO0OO_2.OooO00o("buildLevel");
        config = new EncoderConfigBuilder();
        config.setVersion(13);
        BUILD_LEVEL = builder.OooO0O0(config.build()).OooO00o();
    }

    /**
     * Private so INSTANCE stays the only instance. It holds no state, so one object can serve
     * every call.
     */
    private AppInfoEncoder() {
    }

    /**
     * These finals are declared after the static block. Java still allows the block to assign them
     * by simple name, and each is assigned exactly once there.
     */
    private static final OooO0OO_2 APP_VERSION;
    private static final OooO0OO_2 FIREBASE_PROJECT_ID;
    private static final OooO0OO_2 ML_SDK_VERSION;
    private static final OooO0OO_2 TFLITE_SCHEMA_VERSION;
    private static final OooO0OO_2 GCM_SENDER_ID;
    private static final OooO0OO_2 API_KEY;
    private static final OooO0OO_2 LANGUAGES;
    private static final OooO0OO_2 ML_SDK_INSTANCE_ID;
    private static final OooO0OO_2 IS_CLEARCUT_CLIENT;
    private static final OooO0OO_2 IS_STANDALONE_MLKIT;
    private static final OooO0OO_2 IS_JSON_LOGGING;
    private static final OooO0OO_2 BUILD_LEVEL;

    @Override
    public final void OooO00o(Object value, Object encoder) throws IOException {
        // Passing anything other than a RecognitionConfig fails here with ClassCastException
        // before any field is written.
        RecognitionConfig model = (RecognitionConfig) value;
        OooO_2 enc = (OooO_2) encoder;

        // Fields are written in descriptor-number order, 1 through 13. Keep new writes in step
        // with the numbering above.
        enc.OooO0Oo(APP_ID, model.getModel());
        enc.OooO0Oo(APP_VERSION, model.getEncoding());
        // FIREBASE_PROJECT_ID, GCM_SENDER_ID and API_KEY are always written with a null value. No
        // getter feeds them.
        enc.OooO0Oo(FIREBASE_PROJECT_ID, null);
        enc.OooO0Oo(ML_SDK_VERSION, model.getLanguageTag());
        enc.OooO0Oo(TFLITE_SCHEMA_VERSION, model.getSampleRate());
        enc.OooO0Oo(GCM_SENDER_ID, null);
        enc.OooO0Oo(API_KEY, null);
        enc.OooO0Oo(LANGUAGES, model.getAlternatives());
        enc.OooO0Oo(ML_SDK_INSTANCE_ID, model.getDialect());
        enc.OooO0Oo(IS_CLEARCUT_CLIENT, model.isPunctuationEnabled());
        enc.OooO0Oo(IS_STANDALONE_MLKIT, model.isWordLevelEnabled());
        enc.OooO0Oo(IS_JSON_LOGGING, model.isTimestampsEnabled());
        enc.OooO0Oo(BUILD_LEVEL, model.getMaxAlternatives());
    }
}
