/*
 * Keeps all encoder state in static final fields: the static initializer creates each field
 * descriptor at class load, before any outside call to encode, and encode receives the NoopHolderA
 * together with the ObjectEncoderContext.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Singleton encoder for NoopHolderA with five descriptors tagged 1 to 5, from remoteModelOptions
 * to isNnApiEnabled.
 */
final class ModelOptionsEncoder
implements ObjectEncoder<NoopHolderA> {
    static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();
    private static final FieldDescriptor remoteModelOptionsDescriptor;
    private static final FieldDescriptor localModelOptionsDescriptor;
    private static final FieldDescriptor errorCodesDescriptor;
    private static final FieldDescriptor modelInitializationMsDescriptor;
    private static final FieldDescriptor isNnApiEnabledDescriptor;

    @Override
    public final void encode(NoopHolderA object, ObjectEncoderContext object2) throws IOException {
        NoopHolderA modelOptions = (NoopHolderA)object;
        ObjectEncoderContext metadataBuilder = (ObjectEncoderContext)object2;
        throw null;
    }

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private ModelOptionsEncoder() {
    }

    static {
        // Each field gets a new FieldConfigBuilder whose build result is attached through
        // withProperty, so every tag stays with its own descriptor; the names and tags run
        // remoteModelOptions 1, localModelOptions 2, errorCodes 3, modelInitializationMs 4,
        // isNnApiEnabled 5. A further field would repeat the three steps with tag 6.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("remoteModelOptions");
        FieldConfigBuilder builder2 = new FieldConfigBuilder();
        builder2.setTag(1);
        remoteModelOptionsDescriptor = builder.withProperty(builder2.build()).build();
        builder = FieldDescriptor.builder("localModelOptions");
        builder2 = new FieldConfigBuilder();
        builder2.setTag(2);
        localModelOptionsDescriptor = builder.withProperty(builder2.build()).build();
        builder = FieldDescriptor.builder("errorCodes");
        builder2 = new FieldConfigBuilder();
        builder2.setTag(3);
        errorCodesDescriptor = builder.withProperty(builder2.build()).build();
        builder = FieldDescriptor.builder("modelInitializationMs");
        builder2 = new FieldConfigBuilder();
        builder2.setTag(4);
        modelInitializationMsDescriptor = builder.withProperty(builder2.build()).build();
        builder = FieldDescriptor.builder("isNnApiEnabled");
        builder2 = new FieldConfigBuilder();
        builder2.setTag(5);
        isNnApiEnabledDescriptor = builder.withProperty(builder2.build()).build();
    }
}
