package app.barcode.aidl;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;

import java.io.IOException;

/**
 * Stateless singleton reached through INSTANCE. Its four descriptors use the same names and tags 1
 * to 4 as DetectionRequestEncoder.
 */
final class DetectionResultEncoder implements OooO0o_2<DetectionResultRecord> {
    static final DetectionResultEncoder INSTANCE;
    
    private static final OooO0OO_2 ERROR_CODE_DESCRIPTOR;
    private static final OooO0OO_2 IS_COLD_CALL_DESCRIPTOR;
    private static final OooO0OO_2 IMAGE_INFO_DESCRIPTOR;
    private static final OooO0OO_2 DETECTOR_OPTIONS_DESCRIPTOR;
    
    static {
        INSTANCE = new DetectionResultEncoder();
        // Every descriptor binds one name to one tag. Keep the tags unique within this class, and
        // give an added field the next free number, 5.
        OooO0OO_2.OooO0O0_2 errorCodeBuilder = OooO0OO_2.OooO00o("errorCode");
        FieldTagBuilder errorCodeTag = new FieldTagBuilder();
        errorCodeTag.setTag(1);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.OooO0O0(errorCodeTag.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 isColdCallBuilder = OooO0OO_2.OooO00o("isColdCall");
        FieldTagBuilder isColdCallTag = new FieldTagBuilder();
        isColdCallTag.setTag(2);
        IS_COLD_CALL_DESCRIPTOR = isColdCallBuilder.OooO0O0(isColdCallTag.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 imageInfoBuilder = OooO0OO_2.OooO00o("imageInfo");
        FieldTagBuilder imageInfoTag = new FieldTagBuilder();
        imageInfoTag.setTag(3);
        IMAGE_INFO_DESCRIPTOR = imageInfoBuilder.OooO0O0(imageInfoTag.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 detectorOptionsBuilder = OooO0OO_2.OooO00o("detectorOptions");
        FieldTagBuilder detectorOptionsTag = new FieldTagBuilder();
        detectorOptionsTag.setTag(4);
        DETECTOR_OPTIONS_DESCRIPTOR = detectorOptionsBuilder.OooO0O0(detectorOptionsTag.build()).OooO00o();
    }
    
    private DetectionResultEncoder() {
    }
    
    @Override
    public final void OooO00o(final Object o, final Object o2) throws IOException {
        throw null;
    }
}
