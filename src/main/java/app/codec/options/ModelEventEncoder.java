/*
 * Firebase ObjectEncoder for ModelEventEvent, offered to the package as one shared instance. Its
 * five static field descriptors each join a field name to a property built from a tag, 1 through
 * 5. They are made once at class initialization.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ModelEventEncoder implements ObjectEncoder<ModelEventEvent> {
    /**
     * Only instance, since the constructor is private.
     */
    static final ModelEventEncoder INSTANCE = new ModelEventEncoder();

    private static final FieldDescriptor errorCodeField = FieldDescriptor.builder("errorCode")
            .withProperty(new FieldDescriptorBuilder().tag(1).build()).build();
    private static final FieldDescriptor isColdCallField = FieldDescriptor.builder("isColdCall")
            .withProperty(new FieldDescriptorBuilder().tag(2).build()).build();
    /**
     * The input and output format fields take tags 3 and 4, so options sits at 5 here, while
     * BarcodeEventEncoder has it at 4.
     */
    private static final FieldDescriptor inputsFormatsField = FieldDescriptor.builder("inputsFormats")
            .withProperty(new FieldDescriptorBuilder().tag(3).build()).build();
    private static final FieldDescriptor outputFormatsField = FieldDescriptor.builder("outputFormats")
            .withProperty(new FieldDescriptorBuilder().tag(4).build()).build();
    private static final FieldDescriptor optionsField = FieldDescriptor.builder("options")
            .withProperty(new FieldDescriptorBuilder().tag(5).build()).build();

    @Override
    public void encode(ModelEventEvent event, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }

    private ModelEventEncoder() {}
}
