/*
 * Declares the field layout of a ModelLoadEvent message for the Firebase encoders library. It has
 * three fields: "modelType" under tag 1, "isSuccessful" under tag 2 and "modelName" under tag 3.
 * The layout mirrors ModelDownloadEncoder except for the field under tag 2.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ModelLoadEncoder implements ObjectEncoder<ModelLoadEvent> {
    /**
     * Assigned ahead of the descriptors in textual order. This is harmless because the constructor
     * reads none of them.
     */
    static final ModelLoadEncoder INSTANCE = new ModelLoadEncoder();
    private static final FieldDescriptor MODEL_TYPE;
    private static final FieldDescriptor IS_SUCCESSFUL;
    private static final FieldDescriptor MODEL_NAME;

    static {
        // Each group builds one descriptor from a name and a tag property. The pairs run
        // ("modelType", 1), ("isSuccessful", 2) and ("modelName", 3).
        FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
        FieldOptionsBuilder modelTypeTag = new FieldOptionsBuilder();
        modelTypeTag.tag(1);
        MODEL_TYPE = modelTypeBuilder.withProperty(modelTypeTag.build()).build();
        FieldDescriptor.Builder isSuccessfulBuilder = FieldDescriptor.builder("isSuccessful");
        FieldOptionsBuilder isSuccessfulTag = new FieldOptionsBuilder();
        isSuccessfulTag.tag(2);
        IS_SUCCESSFUL = isSuccessfulBuilder.withProperty(isSuccessfulTag.build()).build();
        FieldDescriptor.Builder modelNameBuilder = FieldDescriptor.builder("modelName");
        FieldOptionsBuilder modelNameTag = new FieldOptionsBuilder();
        modelNameTag.tag(3);
        MODEL_NAME = modelNameBuilder.withProperty(modelNameTag.build()).build();
    }

    /**
     * Private, leaving INSTANCE as the sole object; it holds no instance state.
     */
    private ModelLoadEncoder() {
    }

    @Override
    public final void encode(ModelLoadEvent value, ObjectEncoderContext context) throws IOException {
        ModelLoadEvent modelLoadEventCreationArgs = (ModelLoadEvent) value;
        ObjectEncoderContext valueEncoderContext = (ObjectEncoderContext) context;
        // Encoding this message always fails with a NullPointerException.
        throw null;
    }
}
