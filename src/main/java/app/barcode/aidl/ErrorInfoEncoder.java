/*
 * Declares the encoder for ValueEquality objects, with four field descriptors tagged 1 to 4
 * (errorCode, isColdCall, imageInfo and options) built once at class initialization. The only way
 * to reach it is the shared INSTANCE, since the constructor is private.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class ErrorInfoEncoder implements ObjectEncoder<ValueEquality> {
    /**
     * Sole encoder object, reused for every call. It holds no per-call state.
     */
    static final ErrorInfoEncoder INSTANCE = new ErrorInfoEncoder();
    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor isColdCallDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor optionsDescriptor;

    @Override // sdk.vision.encoding.core.Encoder
    public final void encode(ValueEquality data, ObjectEncoderContext dataWriter) throws IOException {
        ValueEquality valueEquality = (ValueEquality) data;
        ObjectEncoderContext dataWriter2 = (ObjectEncoderContext) dataWriter;
        // Always throws NullPointerException.
        throw null;
    }

    private ErrorInfoEncoder() {
    }

    static {
        // These tag numbers differ from BarcodeResultEncoder's: here isColdCall is 2 and options
        // is 4, where that class uses 3 and 5. Descriptors therefore cannot be copied between
        // encoders unchanged.
        FieldDescriptor.Builder newBuilder = FieldDescriptor.builder("errorCode");
        FieldOptionsBuilder tagOptions = new FieldOptionsBuilder();
        tagOptions.setTag(1);
        errorCodeDescriptor = newBuilder.withProperty(tagOptions.build()).build();
        FieldDescriptor.Builder newBuilder2 = FieldDescriptor.builder("isColdCall");
        FieldOptionsBuilder tagOptions2 = new FieldOptionsBuilder();
        tagOptions2.setTag(2);
        isColdCallDescriptor = newBuilder2.withProperty(tagOptions2.build()).build();
        FieldDescriptor.Builder newBuilder3 = FieldDescriptor.builder("imageInfo");
        FieldOptionsBuilder tagOptions3 = new FieldOptionsBuilder();
        tagOptions3.setTag(3);
        imageInfoDescriptor = newBuilder3.withProperty(tagOptions3.build()).build();
        FieldDescriptor.Builder newBuilder4 = FieldDescriptor.builder("options");
        FieldOptionsBuilder tagOptions4 = new FieldOptionsBuilder();
        tagOptions4.setTag(4);
        optionsDescriptor = newBuilder4.withProperty(tagOptions4.build()).build();
    }
}
