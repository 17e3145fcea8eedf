/*
 * Declares a shared ObjectEncoder for OptionsKey whose two field descriptors, type with tag 1 and
 * dims with tag 2, are built once in the static initializer.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Singleton encoder for OptionsKey. The private constructor leaves INSTANCE as the only object.
 */
final class TypeDimsEncoder implements ObjectEncoder<OptionsKey> {
    static final TypeDimsEncoder INSTANCE = new TypeDimsEncoder();
    private static final FieldDescriptor typeDescriptor;
    private static final FieldDescriptor dimsDescriptor;

    static {
        // Each descriptor uses its own builder: tag(n) sets the number, and build() returns the
        // property that withProperty attaches to the named descriptor.
        FieldDescriptorBuilder typeTag = new FieldDescriptorBuilder();
        typeTag.tag(1);
        typeDescriptor = FieldDescriptor.builder("type").withProperty(typeTag.build()).build();
        FieldDescriptorBuilder dimsTag = new FieldDescriptorBuilder();
        dimsTag.tag(2);
        dimsDescriptor = FieldDescriptor.builder("dims").withProperty(dimsTag.build()).build();
    }

    private TypeDimsEncoder() {
    }

    @Override
    public final void encode(OptionsKey typeDims, ObjectEncoderContext dataWriter) throws IOException {
        // Always fails with a NullPointerException.
        throw null;
    }
}
