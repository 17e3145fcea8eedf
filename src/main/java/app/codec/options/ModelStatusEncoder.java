/*
 * Builds descriptors for modelType, isSuccessful and modelName, numbered 1 to 3, in a static
 * block, and provides the one encoder ModelEncoderConfig registers for ModelStatus. Its layout
 * mirrors ModelDownloadEncoder except that field 2 carries isSuccessful.
 */
package app.codec.options;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class ModelStatusEncoder implements ObjectEncoder<ModelStatus> {
    /**
     * Private, so only INSTANCE exists.
     */
    private ModelStatusEncoder () {
    }

    @Override
    public void encode(ModelStatus ref, ObjectEncoderContext dataWriter) throws IOException {
          throw null;
        }
    private static final FieldDescriptor modelTypeDescriptor;
    private static final FieldDescriptor isSuccessfulDescriptor;
    private static final FieldDescriptor modelNameDescriptor;

    // Each descriptor is tagged with its field number.
    static {
        // The KeyBuilder is tagged before its build() result goes to withProperty, and each static
        // final descriptor is assigned exactly once, as Java requires.
        FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder ("modelType");
        KeyBuilder modelTypeKey = new KeyBuilder ();
        modelTypeKey.tag (1);
        modelTypeDescriptor = modelTypeBuilder.withProperty (modelTypeKey.build ()).build ();
        FieldDescriptor.Builder isSuccessfulBuilder = FieldDescriptor.builder ("isSuccessful");
        KeyBuilder isSuccessfulKey = new KeyBuilder ();
        isSuccessfulKey.tag (2);
        isSuccessfulDescriptor = isSuccessfulBuilder.withProperty (isSuccessfulKey.build ()).build ();
        FieldDescriptor.Builder modelNameBuilder = FieldDescriptor.builder ("modelName");
        KeyBuilder modelNameKey = new KeyBuilder ();
        modelNameKey.tag (3);
        modelNameDescriptor = modelNameBuilder.withProperty (modelNameKey.build ()).build ();
    }
    /**
     * Declared after the static block, so all descriptors are set before it is built.
     */
    static final ModelStatusEncoder INSTANCE = new ModelStatusEncoder ();
}
