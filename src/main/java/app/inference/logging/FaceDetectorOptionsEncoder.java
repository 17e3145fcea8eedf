package app.inference.logging;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Encoder for {@link FaceDetectorOptionsLog}.
 */
final class FaceDetectorOptionsEncoder implements OooO0o_2<FaceDetectorOptionsLog> {
    /**
     * The only instance, since the constructor is private; callers share it.
     */
    static final FaceDetectorOptionsEncoder INSTANCE = new FaceDetectorOptionsEncoder();
    private static final OooO0OO_2 MODE_KEY;
    private static final OooO0OO_2 LANDMARK_KEY;
    private static final OooO0OO_2 CLASSIFICATION_KEY;
    private static final OooO0OO_2 PROMINENT_FACE_ONLY_KEY;
    private static final OooO0OO_2 TRACKING_KEY;
    private static final OooO0OO_2 MIN_FACE_SIZE_KEY;

    static {
        // Keys pair a field name with tag numbers 1 to 6. Each number must stay unique and
        // unchanged, because protobuf identifies a field by its tag, not its name.
        OooO0OO_2.OooO0O0_2 modeBuilder = OooO0OO_2.OooO00o("mode");
        ProtobufTagBuilder modeTag = new ProtobufTagBuilder();
        modeTag.setTag(1);
        MODE_KEY = modeBuilder.OooO0O0(modeTag.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 landmarkBuilder = OooO0OO_2.OooO00o("landmark");
        ProtobufTagBuilder landmarkTag = new ProtobufTagBuilder();
        landmarkTag.setTag(2);
        LANDMARK_KEY = landmarkBuilder.OooO0O0(landmarkTag.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 classificationBuilder = OooO0OO_2.OooO00o("classification");
        ProtobufTagBuilder classificationTag = new ProtobufTagBuilder();
        classificationTag.setTag(3);
        CLASSIFICATION_KEY = classificationBuilder.OooO0O0(classificationTag.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 prominentFaceOnlyBuilder = OooO0OO_2.OooO00o("prominentFaceOnly");
        ProtobufTagBuilder prominentFaceOnlyTag = new ProtobufTagBuilder();
        prominentFaceOnlyTag.setTag(4);
        PROMINENT_FACE_ONLY_KEY = prominentFaceOnlyBuilder.OooO0O0(prominentFaceOnlyTag.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 trackingBuilder = OooO0OO_2.OooO00o("tracking");
        ProtobufTagBuilder trackingTag = new ProtobufTagBuilder();
        trackingTag.setTag(5);
        TRACKING_KEY = trackingBuilder.OooO0O0(trackingTag.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 minFaceSizeBuilder = OooO0OO_2.OooO00o("minFaceSize");
        ProtobufTagBuilder minFaceSizeTag = new ProtobufTagBuilder();
        minFaceSizeTag.setTag(6);
        MIN_FACE_SIZE_KEY = minFaceSizeBuilder.OooO0O0(minFaceSizeTag.build()).OooO00o();
    }

    private FaceDetectorOptionsEncoder() {
    }

    /**
     * Both arguments are cast first, so a value or context of another type fails with
     * ClassCastException.
     */
    @Override
    public final void OooO00o(Object value, Object context) throws IOException {
        FaceDetectorOptionsLog firebaseVisionFaceDetectorOptions = (FaceDetectorOptionsLog) value;
        OooO_2 objectEncoderContext = (OooO_2) context;
        throw null;
    }
}
