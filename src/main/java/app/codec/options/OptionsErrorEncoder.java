/*
 * Declares a shared ObjectEncoder for OptionsError with two field descriptors, options under tag 1
 * and errorCode under tag 2, built once in the static initializer when the class loads.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class OptionsErrorEncoder implements ObjectEncoder<OptionsError> {
    /**
     * This is created before the static block runs. The empty private constructor reads no
     * descriptor and keeps this the only instance.
     */
    static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;

    static {
        FieldDescriptorBuilder optionsTag = new FieldDescriptorBuilder();
        optionsTag.tag(1);
        optionsDescriptor = FieldDescriptor.builder("options").withProperty(optionsTag.build()).build();
        FieldDescriptorBuilder errorCodeTag = new FieldDescriptorBuilder();
        errorCodeTag.tag(2);
        errorCodeDescriptor = FieldDescriptor.builder("errorCode").withProperty(errorCodeTag.build()).build();
    }

    private OptionsErrorEncoder() {
    }

    @Override
    public final void encode(OptionsError optionsError, ObjectEncoderContext dataWriter) throws IOException {
        // Always fails with a NullPointerException.
        throw null;
    }
}
