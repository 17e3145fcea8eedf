/*
 * Describes an ImageStats for a Firebase ObjectEncoderContext through four FieldDescriptors. Each
 * descriptor joins a field name with a property that ProtoTagBuilder builds from a tag number.
 * They are created once in the static block and shared through INSTANCE.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

/**
 * Singleton encoder for ImageStats with four tagged fields: remoteModelOptions 1,
 * localModelOptions 2, errorCodes 3, modelInitializationMs 4.
 */
final class ModelOptionsEncoder2 implements ObjectEncoder<ImageStats> {
    static final ModelOptionsEncoder2 INSTANCE = new ModelOptionsEncoder2();
    /**
     * These descriptors are declared alphabetically, while their tags follow the order of the
     * static block. So errorCodesField is tag 3, and remoteModelOptionsField is tag 1.
     */
    private static final FieldDescriptor errorCodesField;
    private static final FieldDescriptor localModelOptionsField;
    private static final FieldDescriptor modelInitializationMsField;
    private static final FieldDescriptor remoteModelOptionsField;

    @Override
    public final void encode(ImageStats modelOptions, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }

    static {
        // Because the descriptors are static final, this block must assign all four. Adding a
        // field means declaring it above and building it here with a tag not already used, such as
        // 5.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("remoteModelOptions");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        remoteModelOptionsField = builder.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("localModelOptions");
        ProtoTagBuilder tagBuilder2 = new ProtoTagBuilder();
        tagBuilder2.tag(2);
        localModelOptionsField = builder2.withProperty(tagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("errorCodes");
        ProtoTagBuilder tagBuilder3 = new ProtoTagBuilder();
        tagBuilder3.tag(3);
        errorCodesField = builder3.withProperty(tagBuilder3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("modelInitializationMs");
        ProtoTagBuilder tagBuilder4 = new ProtoTagBuilder();
        tagBuilder4.tag(4);
        modelInitializationMsField = builder4.withProperty(tagBuilder4.build()).build();
    }

    /**
     * The constructor is private, so INSTANCE is the only object.
     */
    private ModelOptionsEncoder2() {
    }
}
