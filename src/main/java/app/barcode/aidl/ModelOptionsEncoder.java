/*
 * Declares the encoder for ModelOptionsData, with four static field descriptors tagged 1 to 4:
 * remoteModelOptions, localModelOptions, errorCodes and modelInitializationMs. The descriptors are
 * created once when the class initializes and are shared by the single INSTANCE that callers use.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class ModelOptionsEncoder implements ObjectEncoder<ModelOptionsData> {
    /**
     * Shared by all callers. The class has no instance fields, so reuse carries no state from one
     * encoding to the next.
     */
    static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();
    private static final FieldDescriptor remoteModelOptionsDescriptor;
    private static final FieldDescriptor localModelOptionsDescriptor;
    private static final FieldDescriptor errorCodesDescriptor;
    private static final FieldDescriptor modelInitializationMsDescriptor;

    @Override // sdk.vision.encoding.core.Encoder
    public final void encode(ModelOptionsData data, ObjectEncoderContext dataWriter) throws IOException {
        ModelOptionsData modelOptionsData = (ModelOptionsData) data;
        ObjectEncoderContext dataWriter2 = (ObjectEncoderContext) dataWriter;
        // Always throws NullPointerException.
        throw null;
    }

    private ModelOptionsEncoder() {
    }

    static {
        // Remote and local model options get separate tags, 1 and 2, so each has its own
        // descriptor. The remaining two fields take tags 3 and 4 in declaration order.
        FieldDescriptor.Builder newBuilder = FieldDescriptor.builder("remoteModelOptions");
        FieldOptionsBuilder tagOptions = new FieldOptionsBuilder();
        tagOptions.setTag(1);
        remoteModelOptionsDescriptor = newBuilder.withProperty(tagOptions.build()).build();
        FieldDescriptor.Builder newBuilder2 = FieldDescriptor.builder("localModelOptions");
        FieldOptionsBuilder tagOptions2 = new FieldOptionsBuilder();
        tagOptions2.setTag(2);
        localModelOptionsDescriptor = newBuilder2.withProperty(tagOptions2.build()).build();
        FieldDescriptor.Builder newBuilder3 = FieldDescriptor.builder("errorCodes");
        FieldOptionsBuilder tagOptions3 = new FieldOptionsBuilder();
        tagOptions3.setTag(3);
        errorCodesDescriptor = newBuilder3.withProperty(tagOptions3.build()).build();
        FieldDescriptor.Builder newBuilder4 = FieldDescriptor.builder("modelInitializationMs");
        FieldOptionsBuilder tagOptions4 = new FieldOptionsBuilder();
        tagOptions4.setTag(4);
        modelInitializationMsDescriptor = newBuilder4.withProperty(tagOptions4.build()).build();
    }
}
