/*
 * Describes the seven fields of a barcode event for the Firebase encoders library. Each field is a
 * FieldDescriptor named by a string and carrying a property that a FieldConfigBuilder builds with
 * a tag number. The static block builds every descriptor once, when the class loads. The single
 * shared INSTANCE is the ObjectEncoder for OpaqueKey values.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class BarcodeEventEncoder implements ObjectEncoder<OpaqueKey> {
    private static final FieldDescriptor detectedFormatsKey;
    private static final FieldDescriptor detectedValueTypesKey;
    private static final FieldDescriptor errorCodeKey;
    private static final FieldDescriptor hasResultKey;
    private static final FieldDescriptor imageInfoKey;
    private static final FieldDescriptor isColdCallKey;
    private static final FieldDescriptor optionsKey;
    /**
     * Static initializers run in textual order, so INSTANCE is created before the static block
     * assigns the descriptors; the empty constructor reads none of them, so this order has no
     * effect as the code stands.
     */
    static final BarcodeEventEncoder INSTANCE = new BarcodeEventEncoder();

    static {
        // Tags follow the block's order, not the alphabetical field declarations: errorCode 1,
        // hasResult 2, isColdCall 3, imageInfo 4, options 5, detectedBarcodeFormats 6,
        // detectedBarcodeValueTypes 7. Each tag is set explicitly, so moving these statements
        // leaves the tags unchanged.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        FieldConfigBuilder builder2 = new FieldConfigBuilder();
        builder2.setTag(1);
        errorCodeKey = builder.withProperty(builder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("hasResult");
        FieldConfigBuilder builder4 = new FieldConfigBuilder();
        builder4.setTag(2);
        hasResultKey = builder3.withProperty(builder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("isColdCall");
        FieldConfigBuilder builder6 = new FieldConfigBuilder();
        builder6.setTag(3);
        isColdCallKey = builder5.withProperty(builder6.build()).build();
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder("imageInfo");
        FieldConfigBuilder builder8 = new FieldConfigBuilder();
        builder8.setTag(4);
        imageInfoKey = builder7.withProperty(builder8.build()).build();
        FieldDescriptor.Builder builder9 = FieldDescriptor.builder("options");
        FieldConfigBuilder builder10 = new FieldConfigBuilder();
        builder10.setTag(5);
        optionsKey = builder9.withProperty(builder10.build()).build();
        FieldDescriptor.Builder builder11 = FieldDescriptor.builder("detectedBarcodeFormats");
        FieldConfigBuilder builder12 = new FieldConfigBuilder();
        builder12.setTag(6);
        detectedFormatsKey = builder11.withProperty(builder12.build()).build();
        FieldDescriptor.Builder builder13 = FieldDescriptor.builder("detectedBarcodeValueTypes");
        FieldConfigBuilder builder14 = new FieldConfigBuilder();
        builder14.setTag(7);
        detectedValueTypesKey = builder13.withProperty(builder14.build()).build();
    }

    @Override
    public final void encode(OpaqueKey opaqueKey, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private BarcodeEventEncoder() {
    }
}
