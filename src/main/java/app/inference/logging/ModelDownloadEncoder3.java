/*
 * Lists the fields under which a PlaceholderC2 is encoded for the Firebase encoders framework:
 * modelType, isDownloaded and modelName. They are tagged 1 to 3 in that order. The encoder is used
 * only through INSTANCE, as the constructor is private.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Shared singleton encoder for PlaceholderC2. Its descriptors are built once, when the class
 * is loaded.
 */
final class ModelDownloadEncoder3 implements ObjectEncoder<PlaceholderC2> {
    static final ModelDownloadEncoder3 INSTANCE = new ModelDownloadEncoder3();
    private static final FieldDescriptor MODEL_TYPE;
    private static final FieldDescriptor IS_DOWNLOADED;
    private static final FieldDescriptor MODEL_NAME;

    private ModelDownloadEncoder3() {
    }

    @Override
    public final void encode(PlaceholderC2 modelInfo, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }

    static {
        // Each field gets a builder named after it, a FieldConfigBuilder config holding its tag,
        // and a final build. Changing a tag renumbers that field in every encoded message.
        FieldDescriptor.Builder withProperty = FieldDescriptor.builder("modelType");
        FieldConfigBuilder fieldConfigBuilder = new FieldConfigBuilder();
        fieldConfigBuilder.setTag(1);
        MODEL_TYPE = withProperty.withProperty(fieldConfigBuilder.build()).build();
        FieldDescriptor.Builder withProperty2 = FieldDescriptor.builder("isDownloaded");
        FieldConfigBuilder fieldConfigBuilder2 = new FieldConfigBuilder();
        fieldConfigBuilder2.setTag(2);
        IS_DOWNLOADED = withProperty2.withProperty(fieldConfigBuilder2.build()).build();
        FieldDescriptor.Builder withProperty3 = FieldDescriptor.builder("modelName");
        FieldConfigBuilder fieldConfigBuilder3 = new FieldConfigBuilder();
        fieldConfigBuilder3.setTag(3);
        MODEL_NAME = withProperty3.withProperty(fieldConfigBuilder3.build()).build();
    }
}
