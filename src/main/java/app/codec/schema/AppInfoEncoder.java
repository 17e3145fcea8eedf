/*
 * Writes a RecognitionConfig to a Firebase ObjectEncoderContext as thirteen named fields. The
 * static block builds one FieldDescriptor per field, each with a property from its own
 * EncoderConfigBuilder numbered 1 through 13. encode then reads the model's getters and adds each
 * value under its descriptor in that same numeric order. The descriptors and INSTANCE are created
 * once, during class initialization, and encode keeps no state between calls.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for RecognitionConfig. Its single instance is registered against RecognitionConfig.class
 * in EncoderRegistry.
 */
final class AppInfoEncoder implements ObjectEncoder<RecognitionConfig> {
    static final AppInfoEncoder INSTANCE;
    /**
     * Most descriptors are declared below the static block. Java lets the block assign them first
     * because each use there is a plain assignment to a blank final.
     */
    private static final FieldDescriptor APP_ID;

    static {
        INSTANCE = new AppInfoEncoder();
        // Every descriptor is built in the same three steps: start a builder with the field name,
        // set a fresh EncoderConfigBuilder to the next number, and attach the built config as a
        // property. For example, appId gets 1 and buildLevel gets 13.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("appId");
        EncoderConfigBuilder config = new EncoderConfigBuilder();
        // The numbers run from 1 to 13 with no gaps or repeats, and the add calls in encode follow
        // the same order.
        config.setVersion(1);
        APP_ID = builder.withProperty(config.build()).build();
        builder = FieldDescriptor.builder("appVersion");
        config = new EncoderConfigBuilder();
        config.setVersion(2);
        APP_VERSION = builder.withProperty(config.build()).build();
        builder = FieldDescriptor.builder("firebaseProjectId");
        config = new EncoderConfigBuilder();
        config.setVersion(3);
        FIREBASE_PROJECT_ID = builder.withProperty(config.build()).build();
        builder = FieldDescriptor.builder("mlSdkVersion");
        config = new EncoderConfigBuilder();
        config.setVersion(4);
        ML_SDK_VERSION = builder.withProperty(config.build()).build();
        builder = FieldDescriptor.builder("tfliteSchemaVersion");
        config = new EncoderConfigBuilder();
        config.setVersion(5);
        TFLITE_SCHEMA_VERSION = builder.withProperty(config.build()).build();
        builder = FieldDescriptor.builder("gcmSenderId");
        config = new EncoderConfigBuilder();
        config.setVersion(6);
        GCM_SENDER_ID = builder.withProperty(config.build()).build();
        builder = FieldDescriptor.builder("apiKey");
        config = new EncoderConfigBuilder();
        config.setVersion(7);
        API_KEY = builder.withProperty(config.build()).build();
        builder = FieldDescriptor.builder("languages");
        config = new EncoderConfigBuilder();
        config.setVersion(8);
        LANGUAGES = builder.withProperty(config.build()).build();
        builder = FieldDescriptor.builder("mlSdkInstanceId");
        config = new EncoderConfigBuilder();
        config.setVersion(9);
        ML_SDK_INSTANCE_ID = builder.withProperty(config.build()).build();
        builder = FieldDescriptor.builder("isClearcutClient");
        config = new EncoderConfigBuilder();
        config.setVersion(10);
        IS_CLEARCUT_CLIENT = builder.withProperty(config.build()).build();
        builder = FieldDescriptor.builder("isStandaloneMlkit");
        config = new EncoderConfigBuilder();
        config.setVersion(11);
        IS_STANDALONE_MLKIT = builder.withProperty(config.build()).build();
        builder = FieldDescriptor.builder("isJsonLogging");
        config = new EncoderConfigBuilder();
        config.setVersion(12);
        IS_JSON_LOGGING = builder.withProperty(config.build()).build();
        builder = FieldDescriptor.builder("buildLevel");
        config = new EncoderConfigBuilder();
        config.setVersion(13);
        BUILD_LEVEL = builder.withProperty(config.build()).build();
    }

    /**
     * Private, so INSTANCE is the only object ever created from this class.
     */
    private AppInfoEncoder() {
    }

    private static final FieldDescriptor APP_VERSION;
    private static final FieldDescriptor FIREBASE_PROJECT_ID;
    private static final FieldDescriptor ML_SDK_VERSION;
    private static final FieldDescriptor TFLITE_SCHEMA_VERSION;
    private static final FieldDescriptor GCM_SENDER_ID;
    private static final FieldDescriptor API_KEY;
    private static final FieldDescriptor LANGUAGES;
    private static final FieldDescriptor ML_SDK_INSTANCE_ID;
    private static final FieldDescriptor IS_CLEARCUT_CLIENT;
    private static final FieldDescriptor IS_STANDALONE_MLKIT;
    private static final FieldDescriptor IS_JSON_LOGGING;
    private static final FieldDescriptor BUILD_LEVEL;

    @Override
    public final void encode(RecognitionConfig model, ObjectEncoderContext enc) throws IOException {

        // Each add pairs the descriptor and getter on the same line, so appId carries getModel()
        // and buildLevel carries getMaxAlternatives(). An IOException from the context ends the
        // method, and the fields after it are not written.
        enc.add(APP_ID, model.getModel());
        enc.add(APP_VERSION, model.getEncoding());
        // firebaseProjectId, gcmSenderId and apiKey are always passed a null literal, which binds
        // to the Object overload of add. What ends up in the output for null depends on the
        // context.
        enc.add(FIREBASE_PROJECT_ID, null);
        enc.add(ML_SDK_VERSION, model.getLanguageTag());
        enc.add(TFLITE_SCHEMA_VERSION, model.getSampleRate());
        enc.add(GCM_SENDER_ID, null);
        enc.add(API_KEY, null);
        enc.add(LANGUAGES, model.getAlternatives());
        enc.add(ML_SDK_INSTANCE_ID, model.getDialect());
        // Each of the three is* descriptors gets a boolean getter. The add overload used is the
        // one that matches the getter's return type.
        enc.add(IS_CLEARCUT_CLIENT, model.isPunctuationEnabled());
        enc.add(IS_STANDALONE_MLKIT, model.isWordLevelEnabled());
        enc.add(IS_JSON_LOGGING, model.isTimestampsEnabled());
        enc.add(BUILD_LEVEL, model.getMaxAlternatives());
    }
}
