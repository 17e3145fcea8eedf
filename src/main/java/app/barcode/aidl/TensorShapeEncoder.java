/*
 * Declares the field layout of a TensorShape message for the Firebase encoders library. It has two
 * fields, "type" under tag 1 and "dims" under tag 2, shared through one INSTANCE.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class TensorShapeEncoder implements ObjectEncoder<TensorShape> {
    /**
     * Built before the descriptors, because static initialization runs in textual order. The
     * constructor reads neither descriptor.
     */
    static final TensorShapeEncoder INSTANCE = new TensorShapeEncoder();
    private static final FieldDescriptor TYPE;
    private static final FieldDescriptor DIMS;

    static {
        // The pairs produced are ("type", 1) and ("dims", 2).
        FieldDescriptor.Builder typeBuilder = FieldDescriptor.builder("type");
        FieldOptionsBuilder typeTag = new FieldOptionsBuilder();
        typeTag.tag(1);
        TYPE = typeBuilder.withProperty(typeTag.build()).build();
        FieldDescriptor.Builder dimsBuilder = FieldDescriptor.builder("dims");
        FieldOptionsBuilder dimsTag = new FieldOptionsBuilder();
        dimsTag.tag(2);
        DIMS = dimsBuilder.withProperty(dimsTag.build()).build();
    }

    private TensorShapeEncoder() {
    }

    @Override
    public final void encode(TensorShape value, ObjectEncoderContext context) throws IOException {
        TensorShape tensorShape = (TensorShape) value;
        ObjectEncoderContext valueEncoderContext = (ObjectEncoderContext) context;
        // Encoding this message always fails with a NullPointerException.
        throw null;
    }
}
