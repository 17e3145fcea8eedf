/*
 * Declares the encoder for DetectionResultKey, with five static field descriptors tagged 1 to 5:
 * errorCode, isColdCall, inputsFormats, outputFormats and options. They are built once in the
 * static initializer and shared by INSTANCE, which is the only object of the class because its
 * constructor is private.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class ModelFormatEncoder implements ObjectEncoder<DetectionResultKey> {
    /**
     * Built before the static block fills in the descriptors. This order works because the empty
     * constructor reads none of them.
     */
    static final ModelFormatEncoder INSTANCE = new ModelFormatEncoder();
    /**
     * Each descriptor is a static final set once below and read by every encode call.
     */
    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor isColdCallDescriptor;
    private static final FieldDescriptor inputsFormatsDescriptor;
    private static final FieldDescriptor outputFormatsDescriptor;
    private static final FieldDescriptor optionsDescriptor;

    @Override // sdk.vision.encoding.core.Encoder
    public final void encode(DetectionResultKey data, ObjectEncoderContext dataWriter) throws IOException {
        DetectionResultKey detectionResultKey = (DetectionResultKey) data;
        ObjectEncoderContext dataWriter2 = (ObjectEncoderContext) dataWriter;
        // Always throws NullPointerException.
        throw null;
    }

    private ModelFormatEncoder() {
    }

    static {
        // Tags are assigned in declaration order. Here options is tag 5, while in ErrorInfoEncoder
        // it is tag 4, so each encoder's numbering stands on its own.
        FieldDescriptor.Builder newBuilder = FieldDescriptor.builder("errorCode");
        FieldOptionsBuilder tagOptions = new FieldOptionsBuilder();
        tagOptions.setTag(1);
        errorCodeDescriptor = newBuilder.withProperty(tagOptions.build()).build();
        FieldDescriptor.Builder newBuilder2 = FieldDescriptor.builder("isColdCall");
        FieldOptionsBuilder tagOptions2 = new FieldOptionsBuilder();
        tagOptions2.setTag(2);
        isColdCallDescriptor = newBuilder2.withProperty(tagOptions2.build()).build();
        FieldDescriptor.Builder newBuilder3 = FieldDescriptor.builder("inputsFormats");
        FieldOptionsBuilder tagOptions3 = new FieldOptionsBuilder();
        tagOptions3.setTag(3);
        inputsFormatsDescriptor = newBuilder3.withProperty(tagOptions3.build()).build();
        FieldDescriptor.Builder newBuilder4 = FieldDescriptor.builder("outputFormats");
        FieldOptionsBuilder tagOptions4 = new FieldOptionsBuilder();
        tagOptions4.setTag(4);
        outputFormatsDescriptor = newBuilder4.withProperty(tagOptions4.build()).build();
        FieldDescriptor.Builder newBuilder5 = FieldDescriptor.builder("options");
        FieldOptionsBuilder tagOptions5 = new FieldOptionsBuilder();
        tagOptions5.setTag(5);
        optionsDescriptor = newBuilder5.withProperty(tagOptions5.build()).build();
    }
}
