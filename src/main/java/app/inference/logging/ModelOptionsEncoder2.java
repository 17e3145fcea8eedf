/*
 * Sets up the encoding layout for PlaceholderE4: one shared instance and four static descriptors,
 * remoteModelOptions, localModelOptions, errorCodes and modelInitializationMs, each built once at
 * class load with its own tag.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encoder for PlaceholderE4. Its four keys carry tags 1 to 4, in declaration order.
 */
final class ModelOptionsEncoder2 implements ObjectEncoder<PlaceholderE4> {
    /**
     * Shared instance; the private constructor rules out any other.
     */
    static final ModelOptionsEncoder2 INSTANCE = new ModelOptionsEncoder2();

    private static final FieldDescriptor remoteModelOptionsKey;

    private static final FieldDescriptor localModelOptionsKey;

    private static final FieldDescriptor errorCodesKey;

    private static final FieldDescriptor modelInitializationMsKey;

    static {
        // Each descriptor is built in three steps: a fresh config builder, set the tag, then
        // attach the built config as a property under the field name.
        FieldConfigBuilder remoteModelOptionsConfig = new FieldConfigBuilder();
        remoteModelOptionsConfig.setTag(1);
        remoteModelOptionsKey = FieldDescriptor.builder("remoteModelOptions").withProperty(remoteModelOptionsConfig.build()).build();

        FieldConfigBuilder localModelOptionsConfig = new FieldConfigBuilder();
        localModelOptionsConfig.setTag(2);
        localModelOptionsKey = FieldDescriptor.builder("localModelOptions").withProperty(localModelOptionsConfig.build()).build();

        FieldConfigBuilder errorCodesConfig = new FieldConfigBuilder();
        errorCodesConfig.setTag(3);
        errorCodesKey = FieldDescriptor.builder("errorCodes").withProperty(errorCodesConfig.build()).build();

        FieldConfigBuilder modelInitializationMsConfig = new FieldConfigBuilder();
        modelInitializationMsConfig.setTag(4);
        // A further descriptor here would need a tag not yet used by the other four, so 5 is the
        // next free one.
        modelInitializationMsKey = FieldDescriptor.builder("modelInitializationMs").withProperty(modelInitializationMsConfig.build()).build();
    }

    @Override
    public final void encode(PlaceholderE4 event, ObjectEncoderContext writer) throws IOException {
        // Always fails with a NullPointerException.
        throw null;
    }

    private ModelOptionsEncoder2() {}
}
