/*
 * Holds the encoder for Wrapper values used by the Firebase encoders library, exposed as one
 * shared instance. When the class loads, its static block builds seven field descriptors, from
 * errorCode to detectedBarcodeValueTypes, each carrying an annotation built by
 * EncoderConfigBuilder with a number from 1 to 7 in declaration order. The library then calls
 * encode with a value and an ObjectEncoderContext.
 */
package app.codec.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

 final class BarcodeResultCodec implements ObjectEncoder<Wrapper> {
    /**
     * Created during class initialization before the static block runs, because static
     * initializers run in textual order; this is harmless only while the constructor reads none of
     * the descriptors.
     */
    static final BarcodeResultCodec INSTANCE = new BarcodeResultCodec();
    private static final FieldDescriptor ERROR_CODE;
    private static final FieldDescriptor HAS_RESULT;
    private static final FieldDescriptor IS_COLD_CALL;
    private static final FieldDescriptor IMAGE_INFO;
    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor DETECTED_BARCODE_FORMATS;
    private static final FieldDescriptor DETECTED_BARCODE_VALUE_TYPES;

    static {
        // Each descriptor is built the same way: builder with the field name, withProperty with
        // the annotation from a fresh EncoderConfigBuilder, then build, so every field gets its
        // own number.
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        EncoderConfigBuilder builder = new EncoderConfigBuilder();
        builder.setVersion(1);
        ERROR_CODE = errorCode.withProperty(builder.build()).build();
        FieldDescriptor.Builder hasResult = FieldDescriptor.builder("hasResult");
        EncoderConfigBuilder builder2 = new EncoderConfigBuilder();
        builder2.setVersion(2);
        HAS_RESULT = hasResult.withProperty(builder2.build()).build();
        FieldDescriptor.Builder isColdCall = FieldDescriptor.builder("isColdCall");
        EncoderConfigBuilder builder3 = new EncoderConfigBuilder();
        builder3.setVersion(3);
        IS_COLD_CALL = isColdCall.withProperty(builder3.build()).build();
        FieldDescriptor.Builder imageInfo = FieldDescriptor.builder("imageInfo");
        EncoderConfigBuilder builder4 = new EncoderConfigBuilder();
        builder4.setVersion(4);
        IMAGE_INFO = imageInfo.withProperty(builder4.build()).build();
        FieldDescriptor.Builder options = FieldDescriptor.builder("options");
        EncoderConfigBuilder builder5 = new EncoderConfigBuilder();
        builder5.setVersion(5);
        OPTIONS = options.withProperty(builder5.build()).build();
        FieldDescriptor.Builder detectedBarcodeFormats = FieldDescriptor.builder("detectedBarcodeFormats");
        EncoderConfigBuilder builder6 = new EncoderConfigBuilder();
        builder6.setVersion(6);
        DETECTED_BARCODE_FORMATS = detectedBarcodeFormats.withProperty(builder6.build()).build();
        FieldDescriptor.Builder detectedBarcodeValueTypes = FieldDescriptor.builder("detectedBarcodeValueTypes");
        EncoderConfigBuilder builder7 = new EncoderConfigBuilder();
        builder7.setVersion(7);
        // Seven is both the last number and the count of descriptors; a new field added after this
        // one would take 8.
        DETECTED_BARCODE_VALUE_TYPES = detectedBarcodeValueTypes.withProperty(builder7.build()).build();
    }

    private BarcodeResultCodec() {
    }

    @Override
    public final void encode(Wrapper barcodeResult, ObjectEncoderContext encoderContext) throws IOException {
        // Always fails with a NullPointerException.
        throw null;
    }
}
