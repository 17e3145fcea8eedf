/*
 * Describes three fields for encoding ModelMarker objects with the Firebase encoders library. The
 * static block builds each FieldDescriptor once, at class load, from a name and a FieldConfig tag
 * made by FieldConfigBuilder. EncoderRegistry registers the single INSTANCE as the ModelMarker
 * encoder.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class ModelDownloadEncoder2 implements ObjectEncoder<ModelMarker> {
    static final ModelDownloadEncoder2 INSTANCE = new ModelDownloadEncoder2();
    private static final FieldDescriptor modelTypeDescriptor;
    private static final FieldDescriptor modelNameDescriptor;
    private static final FieldDescriptor isSuccessfulDescriptor;

    @Override
    public final void encode(ModelMarker modelMarker, ObjectEncoderContext dataWriter) throws IOException {

        throw null;
    }

    static {
        FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
        FieldConfigBuilder modelTypeConfig = new FieldConfigBuilder();
        modelTypeConfig.setTag(1);
        modelTypeDescriptor = modelTypeBuilder.withProperty(modelTypeConfig.build()).build();

        // modelName is built second but gets tag 3, while isSuccessful below gets tag 2, so the
        // tags run modelType 1, isSuccessful 2, modelName 3.
        FieldDescriptor.Builder modelNameBuilder = FieldDescriptor.builder("modelName");
        FieldConfigBuilder modelNameConfig = new FieldConfigBuilder();
        modelNameConfig.setTag(3);
        modelNameDescriptor = modelNameBuilder.withProperty(modelNameConfig.build()).build();

        FieldDescriptor.Builder isSuccessfulBuilder = FieldDescriptor.builder("isSuccessful");
        FieldConfigBuilder isSuccessfulConfig = new FieldConfigBuilder();
        isSuccessfulConfig.setTag(2);
        isSuccessfulDescriptor = isSuccessfulBuilder.withProperty(isSuccessfulConfig.build()).build();
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ModelDownloadEncoder2() {
    }
}
