package app.codec.schema;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;
import java.io.IOException;

 /**
  * Shared encoder for StatsRecord values. The private constructor keeps INSTANCE the only
  * instance.
  */
 final class FaceResultCodec implements OooO0o_2<StatsRecord> {
    /**
     * This is created before the static block below runs, so the constructor must not read the
     * constants, which are still null at that point.
     */
    static final FaceResultCodec INSTANCE = new FaceResultCodec();
    private static final OooO0OO_2 ERROR_CODE;
    private static final OooO0OO_2 IS_COLD_CALL;
    private static final OooO0OO_2 IMAGE_INFO;
    private static final OooO0OO_2 DETECTOR_OPTIONS;
    private static final OooO0OO_2 CONTOUR_DETECTED_FACES;
    private static final OooO0OO_2 NON_CONTOUR_DETECTED_FACES;

    static {
        // Each constant pairs a name with a config whose version runs from 1 to 6 in declaration
        // order. Keep the numbers distinct when adding or reordering.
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
        OooO0OO_2.OooO0O0_2 contourDetectedFaces = OooO0OO_2.OooO00o("contourDetectedFaces");
        EncoderConfigBuilder builder5 = new EncoderConfigBuilder();
        builder5.setVersion(5);
        CONTOUR_DETECTED_FACES = contourDetectedFaces.OooO0O0(builder5.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 nonContourDetectedFaces = OooO0OO_2.OooO00o("nonContourDetectedFaces");
        EncoderConfigBuilder builder6 = new EncoderConfigBuilder();
        builder6.setVersion(6);
        NON_CONTOUR_DETECTED_FACES = nonContourDetectedFaces.OooO0O0(builder6.build()).OooO00o();
    }

    private FaceResultCodec() {
    }

    @Override
    public final void OooO00o(Object value, Object context) throws IOException {
        // A value of any other type fails this cast with ClassCastException, while null passes it.
        StatsRecord statsRecord = (StatsRecord) value;
        OooO_2 encoderContext = (OooO_2) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
