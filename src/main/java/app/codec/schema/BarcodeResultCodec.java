package app.codec.schema;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;
import java.io.IOException;

 /**
  * Encoder for Wrapper values. The private constructor leaves INSTANCE as the only instance.
  */
 final class BarcodeResultCodec implements OooO0o_2<Wrapper> {
    /**
     * This is built before the static block assigns the seven constants, so the constructor must
     * not use them.
     */
    static final BarcodeResultCodec INSTANCE = new BarcodeResultCodec();
    private static final OooO0OO_2 ERROR_CODE;
    private static final OooO0OO_2 HAS_RESULT;
    private static final OooO0OO_2 IS_COLD_CALL;
    private static final OooO0OO_2 IMAGE_INFO;
    private static final OooO0OO_2 OPTIONS;
    private static final OooO0OO_2 DETECTED_BARCODE_FORMATS;
    private static final OooO0OO_2 DETECTED_BARCODE_VALUE_TYPES;

    static {
        // Versions 1 to 7 follow declaration order. Here isColdCall is 3 and imageInfo is 4, one
        // higher than in DetectionInfoCodec, because hasResult takes 2. Numbers are set per class,
        // not shared by name.
        OooO0OO_2.OooO0O0_2 errorCode = OooO0OO_2.OooO00o("errorCode");
        EncoderConfigBuilder builder = new EncoderConfigBuilder();
        builder.setVersion(1);
        ERROR_CODE = errorCode.OooO0O0(builder.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 hasResult = OooO0OO_2.OooO00o("hasResult");
        EncoderConfigBuilder builder2 = new EncoderConfigBuilder();
        builder2.setVersion(2);
        HAS_RESULT = hasResult.OooO0O0(builder2.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 isColdCall = OooO0OO_2.OooO00o("isColdCall");
        EncoderConfigBuilder builder3 = new EncoderConfigBuilder();
        builder3.setVersion(3);
        IS_COLD_CALL = isColdCall.OooO0O0(builder3.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 imageInfo = OooO0OO_2.OooO00o("imageInfo");
        EncoderConfigBuilder builder4 = new EncoderConfigBuilder();
        builder4.setVersion(4);
        IMAGE_INFO = imageInfo.OooO0O0(builder4.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 options = OooO0OO_2.OooO00o("options");
        EncoderConfigBuilder builder5 = new EncoderConfigBuilder();
        builder5.setVersion(5);
        OPTIONS = options.OooO0O0(builder5.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 detectedBarcodeFormats = OooO0OO_2.OooO00o("detectedBarcodeFormats");
        EncoderConfigBuilder builder6 = new EncoderConfigBuilder();
        builder6.setVersion(6);
        DETECTED_BARCODE_FORMATS = detectedBarcodeFormats.OooO0O0(builder6.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 detectedBarcodeValueTypes = OooO0OO_2.OooO00o("detectedBarcodeValueTypes");
        EncoderConfigBuilder builder7 = new EncoderConfigBuilder();
        builder7.setVersion(7);
        DETECTED_BARCODE_VALUE_TYPES = detectedBarcodeValueTypes.OooO0O0(builder7.build()).OooO00o();
    }

    private BarcodeResultCodec() {
    }

    @Override
    public final void OooO00o(Object value, Object context) throws IOException {
        // A value of any other type fails this cast with ClassCastException, while null passes it.
        Wrapper barcodeResult = (Wrapper) value;
        OooO_2 encoderContext = (OooO_2) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
