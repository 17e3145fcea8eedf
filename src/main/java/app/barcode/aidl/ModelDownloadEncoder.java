/*
 * Declares the field layout of a ModelDownload message for the Firebase encoders library. It has
 * three fields: "modelType" under tag 1, "isDownloaded" under tag 2 and "modelName" under tag 3.
 * ModelLoadEncoder shares tags 1 and 3 with the same names and differs only at tag 2.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ModelDownloadEncoder implements ObjectEncoder<ModelDownload> {
    /**
     * Created before the static block sets the descriptors, since static initializers run in
     * textual order. The private constructor does not touch them.
     */
    static final ModelDownloadEncoder INSTANCE = new ModelDownloadEncoder();
    private static final FieldDescriptor MODEL_TYPE;
    private static final FieldDescriptor IS_DOWNLOADED;
    private static final FieldDescriptor MODEL_NAME;

    static {
        // Each descriptor combines its field name with a property holding its tag. The resulting
        // pairs are ("modelType", 1), ("isDownloaded", 2) and ("modelName", 3).
        FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
        FieldOptionsBuilder modelTypeTag = new FieldOptionsBuilder();
        modelTypeTag.tag(1);
        MODEL_TYPE = modelTypeBuilder.withProperty(modelTypeTag.build()).build();
        FieldDescriptor.Builder isDownloadedBuilder = FieldDescriptor.builder("isDownloaded");
        FieldOptionsBuilder isDownloadedTag = new FieldOptionsBuilder();
        isDownloadedTag.tag(2);
        IS_DOWNLOADED = isDownloadedBuilder.withProperty(isDownloadedTag.build()).build();
        FieldDescriptor.Builder modelNameBuilder = FieldDescriptor.builder("modelName");
        FieldOptionsBuilder modelNameTag = new FieldOptionsBuilder();
        modelNameTag.tag(3);
        MODEL_NAME = modelNameBuilder.withProperty(modelNameTag.build()).build();
    }

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private ModelDownloadEncoder() {
    }

    @Override
    public final void encode(ModelDownload value, ObjectEncoderContext context) throws IOException {
        ModelDownload modelDownloadEventCreationArgs = (ModelDownload) value;
        ObjectEncoderContext valueEncoderContext = (ObjectEncoderContext) context;
        // Encoding this message always fails with a NullPointerException.
        throw null;
    }
}
