/*
 * Writes a LanguageResult through an ObjectEncoderContext as thirteen named fields, appId through
 * buildLevel, whose descriptors carry tags 1 to 13. The static initializer builds every descriptor
 * once at class load, and encode then adds one value per descriptor in tag order, ten of them
 * taken from LanguageResult getters. Which getter lands in which field is fixed by the pairing
 * written in encode, not by any match between names.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class MlKitContextEncoder
implements ObjectEncoder<LanguageResult> {
    /**
     * Shared instance; encode keeps no state between calls and touches only its arguments and the
     * static descriptors, so one object can serve all callers.
     */
    static final MlKitContextEncoder INSTANCE = new MlKitContextEncoder();
    private static final FieldDescriptor appIdDescriptor;
    private static final FieldDescriptor appVersionDescriptor;
    private static final FieldDescriptor firebaseProjectIdDescriptor;
    private static final FieldDescriptor mlSdkVersionDescriptor;
    private static final FieldDescriptor tfliteSchemaVersionDescriptor;
    private static final FieldDescriptor gcmSenderIdDescriptor;
    private static final FieldDescriptor apiKeyDescriptor;
    private static final FieldDescriptor languagesDescriptor;
    private static final FieldDescriptor mlSdkInstanceIdDescriptor;
    private static final FieldDescriptor isClearcutClientDescriptor;
    private static final FieldDescriptor isStandaloneMlkitDescriptor;
    private static final FieldDescriptor isJsonLoggingDescriptor;
    private static final FieldDescriptor buildLevelDescriptor;

    /**
     * Each add pairs one descriptor with one value, so moving a getter call to another line
     * changes the named field and tag it is written under; here getTitle becomes appId (tag 1) and
     * getDescription becomes appVersion (tag 2).
     */
    @Override
    public final void encode(LanguageResult languageResult2, ObjectEncoderContext metadataBuilder) throws IOException {
        metadataBuilder.add(appIdDescriptor, languageResult2.getTitle());
        metadataBuilder.add(appVersionDescriptor, languageResult2.getDescription());
        // Tags 3, 6 and 7 are always given a null value, whatever the input holds; ObjectEncoderContext's
        // handling of null decides what appears for them.
        metadataBuilder.add(firebaseProjectIdDescriptor, null);
        // getAuthor feeds mlSdkVersion at tag 4 and getUrl feeds tfliteSchemaVersion at tag 5.
        metadataBuilder.add(mlSdkVersionDescriptor, languageResult2.getAuthor());
        metadataBuilder.add(tfliteSchemaVersionDescriptor, languageResult2.getUrl());
        metadataBuilder.add(gcmSenderIdDescriptor, null);
        metadataBuilder.add(apiKeyDescriptor, null);
        // getTags goes to languages and getSummary to mlSdkInstanceId; the four calls after them
        // put getVerified, getPinned, getArchived and getPriority under tags 10 to 13.
        metadataBuilder.add(languagesDescriptor, languageResult2.getTags());
        metadataBuilder.add(mlSdkInstanceIdDescriptor, languageResult2.getSummary());
        metadataBuilder.add(isClearcutClientDescriptor, languageResult2.getVerified());
        metadataBuilder.add(isStandaloneMlkitDescriptor, languageResult2.getPinned());
        metadataBuilder.add(isJsonLoggingDescriptor, languageResult2.getArchived());
        metadataBuilder.add(buildLevelDescriptor, languageResult2.getPriority());
    }
    static {
        // Static fields initialize in text order, so INSTANCE exists before this block runs, yet
        // class initialization finishes before an outside caller can reach encode, so every
        // descriptor is set by then. Each field repeats three steps: name the builder, set the tag
        // on a new FieldConfigBuilder, attach its build result with withProperty.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("appId");
        FieldConfigBuilder config = new FieldConfigBuilder();
        config.setTag(1);
        appIdDescriptor = builder.withProperty(config.build()).build();
        builder = FieldDescriptor.builder("appVersion");
        config = new FieldConfigBuilder();
        config.setTag(2);
        appVersionDescriptor = builder.withProperty(config.build()).build();
        builder = FieldDescriptor.builder("firebaseProjectId");
        config = new FieldConfigBuilder();
        config.setTag(3);
        firebaseProjectIdDescriptor = builder.withProperty(config.build()).build();
        builder = FieldDescriptor.builder("mlSdkVersion");
        config = new FieldConfigBuilder();
        config.setTag(4);
        mlSdkVersionDescriptor = builder.withProperty(config.build()).build();
        builder = FieldDescriptor.builder("tfliteSchemaVersion");
        config = new FieldConfigBuilder();
        config.setTag(5);
        tfliteSchemaVersionDescriptor = builder.withProperty(config.build()).build();
        builder = FieldDescriptor.builder("gcmSenderId");
        config = new FieldConfigBuilder();
        config.setTag(6);
        gcmSenderIdDescriptor = builder.withProperty(config.build()).build();
        builder = FieldDescriptor.builder("apiKey");
        config = new FieldConfigBuilder();
        config.setTag(7);
        apiKeyDescriptor = builder.withProperty(config.build()).build();
        builder = FieldDescriptor.builder("languages");
        config = new FieldConfigBuilder();
        config.setTag(8);
        languagesDescriptor = builder.withProperty(config.build()).build();
        builder = FieldDescriptor.builder("mlSdkInstanceId");
        config = new FieldConfigBuilder();
        config.setTag(9);
        mlSdkInstanceIdDescriptor = builder.withProperty(config.build()).build();
        builder = FieldDescriptor.builder("isClearcutClient");
        config = new FieldConfigBuilder();
        config.setTag(10);
        isClearcutClientDescriptor = builder.withProperty(config.build()).build();
        builder = FieldDescriptor.builder("isStandaloneMlkit");
        config = new FieldConfigBuilder();
        config.setTag(11);
        isStandaloneMlkitDescriptor = builder.withProperty(config.build()).build();
        builder = FieldDescriptor.builder("isJsonLogging");
        config = new FieldConfigBuilder();
        config.setTag(12);
        isJsonLoggingDescriptor = builder.withProperty(config.build()).build();
        // buildLevel takes the last tag, 13; a further field would follow with tag 14 and a
        // matching add in encode.
        builder = FieldDescriptor.builder("buildLevel");
        config = new FieldConfigBuilder();
        config.setTag(13);
        buildLevelDescriptor = builder.withProperty(config.build()).build();
    }
}
