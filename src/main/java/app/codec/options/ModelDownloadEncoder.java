/*
 * Builds descriptors for modelType, isDownloaded and modelName, numbered 1 to 3, once at class
 * initialization, and exposes the single encoder that ModelEncoderConfig registers for
 * ExtraHolderTwo. ModelStatusEncoder uses the same names and numbers for fields 1 and 3 and
 * differs only in field 2.
 */
package app.codec.options;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class ModelDownloadEncoder implements ObjectEncoder<ExtraHolderTwo> {
    private ModelDownloadEncoder () {
    }

    @Override
    public void encode(ExtraHolderTwo ref, ObjectEncoderContext dataWriter) throws IOException {
          throw null;
        }
    private static final FieldDescriptor modelTypeDescriptor;
    private static final FieldDescriptor isDownloadedDescriptor;
    private static final FieldDescriptor modelNameDescriptor;

    // Each descriptor is tagged with its field number.
    static {
        FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder ("modelType");
        KeyBuilder modelTypeKey = new KeyBuilder ();
        modelTypeKey.tag (1);
        modelTypeDescriptor = modelTypeBuilder.withProperty (modelTypeKey.build ()).build ();
        // Field 2 is where this encoder and ModelStatusEncoder differ: isDownloaded here,
        // isSuccessful there.
        FieldDescriptor.Builder isDownloadedBuilder = FieldDescriptor.builder ("isDownloaded");
        KeyBuilder isDownloadedKey = new KeyBuilder ();
        isDownloadedKey.tag (2);
        isDownloadedDescriptor = isDownloadedBuilder.withProperty (isDownloadedKey.build ()).build ();
        FieldDescriptor.Builder modelNameBuilder = FieldDescriptor.builder ("modelName");
        KeyBuilder modelNameKey = new KeyBuilder ();
        modelNameKey.tag (3);
        modelNameDescriptor = modelNameBuilder.withProperty (modelNameKey.build ()).build ();
    }
    /**
     * Declared after the static block, so class initialization sets every descriptor before this
     * instance exists.
     */
    static final ModelDownloadEncoder INSTANCE = new ModelDownloadEncoder ();
}
