/*
 * Declares a shared ObjectEncoder for DetectorSettings together with five static field
 * descriptors, tagged 1 to 5 in declaration order. The descriptors are built once when the class
 * loads, and each pairs a field name with a property from FieldDescriptorBuilder that carries its
 * tag.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * The class is final and its constructor private, so INSTANCE is the only instance and all callers
 * share it.
 */
final class ModelOptionsEncoder implements ObjectEncoder<DetectorSettings> {
    static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();
    private static final FieldDescriptor remoteModelOptionsDescriptor;
    private static final FieldDescriptor localModelOptionsDescriptor;
    private static final FieldDescriptor errorCodesDescriptor;
    private static final FieldDescriptor modelInitializationMsDescriptor;
    private static final FieldDescriptor isNnApiEnabledDescriptor;

    static {
        // For every field, a new FieldDescriptorBuilder gets tag(n), and its build() result is
        // attached through withProperty to FieldDescriptor.builder(name).
        FieldDescriptorBuilder remoteModelOptionsTag = new FieldDescriptorBuilder();
        remoteModelOptionsTag.tag(1);
        remoteModelOptionsDescriptor =
                FieldDescriptor.builder("remoteModelOptions").withProperty(remoteModelOptionsTag.build()).build();
        FieldDescriptorBuilder localModelOptionsTag = new FieldDescriptorBuilder();
        localModelOptionsTag.tag(2);
        localModelOptionsDescriptor =
                FieldDescriptor.builder("localModelOptions").withProperty(localModelOptionsTag.build()).build();
        FieldDescriptorBuilder errorCodesTag = new FieldDescriptorBuilder();
        errorCodesTag.tag(3);
        errorCodesDescriptor = FieldDescriptor.builder("errorCodes").withProperty(errorCodesTag.build()).build();
        // This is tag 4 here, while InferenceLogEventEncoder gives the same field name tag 5, so
        // each tag holds only within its own encoder.
        FieldDescriptorBuilder modelInitializationMsTag = new FieldDescriptorBuilder();
        modelInitializationMsTag.tag(4);
        modelInitializationMsDescriptor =
                FieldDescriptor.builder("modelInitializationMs").withProperty(modelInitializationMsTag.build()).build();
        FieldDescriptorBuilder isNnApiEnabledTag = new FieldDescriptorBuilder();
        isNnApiEnabledTag.tag(5);
        isNnApiEnabledDescriptor =
                FieldDescriptor.builder("isNnApiEnabled").withProperty(isNnApiEnabledTag.build()).build();
    }

    private ModelOptionsEncoder() {
    }

    @Override
    public final void encode(DetectorSettings settings, ObjectEncoderContext dataWriter) throws IOException {
        // Always fails with a NullPointerException.
        throw null;
    }
}
