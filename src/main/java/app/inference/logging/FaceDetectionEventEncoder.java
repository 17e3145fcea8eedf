/*
 * Holds the shared Firebase ObjectEncoder for FaceDetectionRequest and six field descriptors:
 * errorCode, isColdCall, imageInfo, detectorOptions, contourDetectedFaces and
 * nonContourDetectedFaces. All six are static finals set once during class initialization, each
 * from FieldDescriptor.builder with the field name and a FieldConfigBuilder carrying its tag.
 * INSTANCE is created before the static block runs, which does not matter here because the
 * constructor reads none of the descriptors.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class FaceDetectionEventEncoder implements ObjectEncoder<FaceDetectionRequest> {
    /**
     * Callers share this one encoder; the private constructor below prevents any other instance.
     */
    static final FaceDetectionEventEncoder INSTANCE = new FaceDetectionEventEncoder();
    private static final FieldDescriptor ERROR_CODE;
    private static final FieldDescriptor IS_COLD_CALL;
    private static final FieldDescriptor IMAGE_INFO;
    private static final FieldDescriptor DETECTOR_OPTIONS;
    private static final FieldDescriptor CONTOUR_DETECTED_FACES;
    private static final FieldDescriptor NON_CONTOUR_DETECTED_FACES;

    static {
        // Each descriptor pairs a field name with a tag set through FieldConfigBuilder. Tags run 1 to
        // 6 in declaration order and must stay unique and unchanged, since the tag identifies the
        // field in encoded output.
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        // Each field gets its own FieldConfigBuilder, so setTag on one never touches the config of
        // another.
        FieldConfigBuilder constantsHolder = new FieldConfigBuilder();
        constantsHolder.setTag(1);
        ERROR_CODE = errorCode.withProperty(constantsHolder.build()).build();
        FieldDescriptor.Builder isColdCall = FieldDescriptor.builder("isColdCall");
        FieldConfigBuilder constantsHolder2 = new FieldConfigBuilder();
        constantsHolder2.setTag(2);
        IS_COLD_CALL = isColdCall.withProperty(constantsHolder2.build()).build();
        FieldDescriptor.Builder imageInfo = FieldDescriptor.builder("imageInfo");
        FieldConfigBuilder constantsHolder3 = new FieldConfigBuilder();
        constantsHolder3.setTag(3);
        IMAGE_INFO = imageInfo.withProperty(constantsHolder3.build()).build();
        FieldDescriptor.Builder detectorOptions = FieldDescriptor.builder("detectorOptions");
        FieldConfigBuilder constantsHolder4 = new FieldConfigBuilder();
        constantsHolder4.setTag(4);
        DETECTOR_OPTIONS = detectorOptions.withProperty(constantsHolder4.build()).build();
        FieldDescriptor.Builder contourDetectedFaces = FieldDescriptor.builder("contourDetectedFaces");
        FieldConfigBuilder constantsHolder5 = new FieldConfigBuilder();
        constantsHolder5.setTag(5);
        CONTOUR_DETECTED_FACES = contourDetectedFaces.withProperty(constantsHolder5.build()).build();
        FieldDescriptor.Builder nonContourDetectedFaces = FieldDescriptor.builder("nonContourDetectedFaces");
        FieldConfigBuilder constantsHolder6 = new FieldConfigBuilder();
        constantsHolder6.setTag(6);
        // There are six descriptors in all. Adding a field means a new static final, a new
        // FieldConfigBuilder and the next free tag, 7.
        NON_CONTOUR_DETECTED_FACES = nonContourDetectedFaces.withProperty(constantsHolder6.build()).build();
    }

    @Override
    public final void encode(FaceDetectionRequest event, ObjectEncoderContext context) throws IOException {
        throw null;
    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private FaceDetectionEventEncoder() {
    }
}
