package app.codec.schema;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;
import java.io.IOException;

 /**
  * This uses the same four names and versions as the first four constants of FaceResultCodec, but
  * for ValueKey2 values. INSTANCE is the only instance.
  */
 final class DetectionInfoCodec implements OooO0o_2<ValueKey2> {
    static final DetectionInfoCodec INSTANCE = new DetectionInfoCodec();
    private static final OooO0OO_2 ERROR_CODE;
    private static final OooO0OO_2 IS_COLD_CALL;
    private static final OooO0OO_2 IMAGE_INFO;
    private static final OooO0OO_2 DETECTOR_OPTIONS;

    static {
        // Versions 1 to 4 follow declaration order, so keep each name tied to its number.
        OooO0OO_2.OooO0O0_2 errorCode = OooO0OO_2.OooO00o("errorCode");
        EncoderConfigBuilder builder = new EncoderConfigBuilder();
        builder.setVersion(1);
        ERROR_CODE = errorCode.OooO0O0(builder.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 isColdCall = OooO0OO_2.OooO00o("isColdCall");
        EncoderConfigBuilder builder2 = new EncoderConfigBuilder();
        builder2.setVersion(2);
        IS_COLD_CALL = isColdCall.OooO0O0(builder2.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 imageInfo = OooO0OO_2.OooO00o("imageInfo");
        EncoderConfigBuilder builder3 = new EncoderConfigBuilder();
        builder3.setVersion(3);
        IMAGE_INFO = imageInfo.OooO0O0(builder3.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 detectorOptions = OooO0OO_2.OooO00o("detectorOptions");
        EncoderConfigBuilder builder4 = new EncoderConfigBuilder();
        builder4.setVersion(4);
        DETECTOR_OPTIONS = detectorOptions.OooO0O0(builder4.build()).OooO00o();
    }

    private DetectionInfoCodec() {
    }

    @Override
    public final void OooO00o(Object value, Object context) throws IOException {
        // A value of any other type fails this cast with ClassCastException, while null passes it.
        ValueKey2 detectionInfo = (ValueKey2) value;
        OooO_2 encoderContext = (OooO_2) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
