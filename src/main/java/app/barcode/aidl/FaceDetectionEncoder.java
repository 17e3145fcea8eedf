/*
 * Declares the encoder for FaceDetectionResult, backed by six field descriptors tagged 1 to 6:
 * errorCode, isColdCall, imageInfo, detectorOptions, contourDetectedFaces and
 * nonContourDetectedFaces. The descriptors are static finals set once in the static block when the
 * class initializes. INSTANCE is the single object through which callers reach encode.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class FaceDetectionEncoder implements ObjectEncoder<FaceDetectionResult> {
    /**
     * Initialized first in textual order, before the descriptors are assigned. This works because
     * construction reads no descriptor.
     */
    static final FaceDetectionEncoder INSTANCE = new FaceDetectionEncoder();
    /**
     * Descriptors are shared by every call through INSTANCE and are never reassigned after class
     * initialization.
     */
    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor isColdCallDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor detectorOptionsDescriptor;
    private static final FieldDescriptor contourDetectedFacesDescriptor;
    private static final FieldDescriptor nonContourDetectedFacesDescriptor;

    @Override // sdk.vision.encoding.core.Encoder
    public final void encode(FaceDetectionResult data, ObjectEncoderContext dataWriter) throws IOException {
        FaceDetectionResult faceDetectionResult = (FaceDetectionResult) data;
        ObjectEncoderContext dataWriter2 = (ObjectEncoderContext) dataWriter;
        // Always throws NullPointerException.
        throw null;
    }

    private FaceDetectionEncoder() {
    }

    static {
        // Each step names the field, wraps its tag from a newly made FieldOptionsBuilder, and
        // builds the descriptor. Tags run 1 to 6 in the order the fields are declared above.
        FieldDescriptor.Builder newBuilder = FieldDescriptor.builder("errorCode");
        FieldOptionsBuilder tagOptions = new FieldOptionsBuilder();
        tagOptions.setTag(1);
        errorCodeDescriptor = newBuilder.withProperty(tagOptions.build()).build();
        FieldDescriptor.Builder newBuilder2 = FieldDescriptor.builder("isColdCall");
        FieldOptionsBuilder tagOptions2 = new FieldOptionsBuilder();
        tagOptions2.setTag(2);
        isColdCallDescriptor = newBuilder2.withProperty(tagOptions2.build()).build();
        FieldDescriptor.Builder newBuilder3 = FieldDescriptor.builder("imageInfo");
        FieldOptionsBuilder tagOptions3 = new FieldOptionsBuilder();
        tagOptions3.setTag(3);
        imageInfoDescriptor = newBuilder3.withProperty(tagOptions3.build()).build();
        FieldDescriptor.Builder newBuilder4 = FieldDescriptor.builder("detectorOptions");
        FieldOptionsBuilder tagOptions4 = new FieldOptionsBuilder();
        tagOptions4.setTag(4);
        detectorOptionsDescriptor = newBuilder4.withProperty(tagOptions4.build()).build();
        // Contour and non-contour faces are separate fields with tags 5 and 6, so each is written
        // under its own descriptor.
        FieldDescriptor.Builder newBuilder5 = FieldDescriptor.builder("contourDetectedFaces");
        FieldOptionsBuilder tagOptions5 = new FieldOptionsBuilder();
        tagOptions5.setTag(5);
        contourDetectedFacesDescriptor = newBuilder5.withProperty(tagOptions5.build()).build();
        FieldDescriptor.Builder newBuilder6 = FieldDescriptor.builder("nonContourDetectedFaces");
        FieldOptionsBuilder tagOptions6 = new FieldOptionsBuilder();
        tagOptions6.setTag(6);
        nonContourDetectedFacesDescriptor = newBuilder6.withProperty(tagOptions6.build()).build();
    }
}
