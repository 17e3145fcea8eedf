package app.barcode.aidl;

import app.common.encoding.api.FieldDescriptor;
import app.common.encoding.api.Encoder;
import app.common.encoding.api.DataWriter;

import java.io.IOException;

/**
 * Encoder for TensorShape with fields type (tag 1) and dims (tag 2).
 */
final class TensorShapeEncoder implements Encoder<TensorShape> {
    /**
     * Created ahead of the static block, so TYPE and DIMS are still null while the constructor
     * runs.
     */
    static final TensorShapeEncoder INSTANCE = new TensorShapeEncoder();
    private static final FieldDescriptor TYPE;
    private static final FieldDescriptor DIMS;

    static {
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
    public final void encode(Object value, Object context) throws IOException {
        TensorShape tensorShape = (TensorShape) value;
        DataWriter valueEncoderContext = (DataWriter) context;
        // Encoding this message always fails with a NullPointerException.
        throw null;
    }
}
