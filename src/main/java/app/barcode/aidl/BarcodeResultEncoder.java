/*
 * Serializes a CommonLogData object field by field through a Firebase ObjectEncoderContext, using
 * seven named field descriptors tagged 1 to 7. The descriptors are built once in the static
 * initializer and shared by the single INSTANCE, which callers use to reach encode. Each call to
 * encode adds all seven fields in tag order, so the written layout is fixed by the static block.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class BarcodeResultEncoder implements ObjectEncoder<CommonLogData> {
    /**
     * Sole encoder object. It is created before the static block runs, because static initializers
     * run in textual order. That order works because the empty constructor reads no descriptor,
     * and encode only reads them after class initialization has finished.
     */
    static final BarcodeResultEncoder INSTANCE = new BarcodeResultEncoder();
    /**
     * This descriptor has tag 1. It and the six below are assigned exactly once, in the static
     * block, and encode relies on every one of them being set.
     */
    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor hasResultDescriptor;
    private static final FieldDescriptor isColdCallDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor detectedBarcodeFormatsDescriptor;
    private static final FieldDescriptor detectedBarcodeValueTypesDescriptor;

    @Override // sdk.vision.encoding.core.Encoder
    public final void encode(CommonLogData data, ObjectEncoderContext dataWriter) throws IOException {
        CommonLogData commonLogData = (CommonLogData) data;
        ObjectEncoderContext dataWriter2 = (ObjectEncoderContext) dataWriter;
        // Fields are added in the same order as their tag numbers. For example, errorCode is tag 1
        // and goes first, and detectedBarcodeValueTypes is tag 7 and goes last.
        dataWriter2.add(errorCodeDescriptor, commonLogData.getErrorCode());
        dataWriter2.add(hasResultDescriptor, null);
        dataWriter2.add(isColdCallDescriptor, commonLogData.getIsColdCall());
        dataWriter2.add(imageInfoDescriptor, null);
        dataWriter2.add(optionsDescriptor, commonLogData.getOptions());
        dataWriter2.add(detectedBarcodeFormatsDescriptor, commonLogData.getDetectedBarcodeFormats());
        dataWriter2.add(detectedBarcodeValueTypesDescriptor, commonLogData.getDetectedBarcodeValueTypes());
    }

    /**
     * Private, so INSTANCE stays the only object of this encoder.
     */
    private BarcodeResultEncoder() {
    }

    static {
        // Each descriptor is built in three steps: name the field, attach a FieldOptionsBuilder
        // carrying its tag as a property, then build. A new options builder is made for every
        // field, so each descriptor gets its own tag object.
        FieldDescriptor.Builder newBuilder = FieldDescriptor.builder("errorCode");
        FieldOptionsBuilder tagOptions = new FieldOptionsBuilder();
        tagOptions.setTag(1);
        errorCodeDescriptor = newBuilder.withProperty(tagOptions.build()).build();
        FieldDescriptor.Builder newBuilder2 = FieldDescriptor.builder("hasResult");
        FieldOptionsBuilder tagOptions2 = new FieldOptionsBuilder();
        tagOptions2.setTag(2);
        hasResultDescriptor = newBuilder2.withProperty(tagOptions2.build()).build();
        FieldDescriptor.Builder newBuilder3 = FieldDescriptor.builder("isColdCall");
        FieldOptionsBuilder tagOptions3 = new FieldOptionsBuilder();
        tagOptions3.setTag(3);
        isColdCallDescriptor = newBuilder3.withProperty(tagOptions3.build()).build();
        FieldDescriptor.Builder newBuilder4 = FieldDescriptor.builder("imageInfo");
        FieldOptionsBuilder tagOptions4 = new FieldOptionsBuilder();
        tagOptions4.setTag(4);
        imageInfoDescriptor = newBuilder4.withProperty(tagOptions4.build()).build();
        FieldDescriptor.Builder newBuilder5 = FieldDescriptor.builder("options");
        FieldOptionsBuilder tagOptions5 = new FieldOptionsBuilder();
        tagOptions5.setTag(5);
        optionsDescriptor = newBuilder5.withProperty(tagOptions5.build()).build();
        FieldDescriptor.Builder newBuilder6 = FieldDescriptor.builder("detectedBarcodeFormats");
        FieldOptionsBuilder tagOptions6 = new FieldOptionsBuilder();
        tagOptions6.setTag(6);
        detectedBarcodeFormatsDescriptor = newBuilder6.withProperty(tagOptions6.build()).build();
        FieldDescriptor.Builder newBuilder7 = FieldDescriptor.builder("detectedBarcodeValueTypes");
        FieldOptionsBuilder tagOptions7 = new FieldOptionsBuilder();
        tagOptions7.setTag(7);
        detectedBarcodeValueTypesDescriptor = newBuilder7.withProperty(tagOptions7.build()).build();
    }
}
