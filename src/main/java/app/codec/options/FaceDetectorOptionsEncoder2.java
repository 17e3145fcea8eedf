/*
 * Writes a FaceDetectorOptions into a Firebase ObjectEncoderContext as six named fields tagged 1
 * to 6. The static block builds one FieldDescriptor per field, each carrying a property made from
 * its tag by ProtoTagBuilder. encode reads each option through its getter and hands it to the
 * context's add method with the matching descriptor. No state changes between calls, so the single
 * object, INSTANCE, serves every caller.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

final class FaceDetectorOptionsEncoder2 implements ObjectEncoder<FaceDetectorOptions> {
    static final FaceDetectorOptionsEncoder2 INSTANCE = new FaceDetectorOptionsEncoder2();
    private static final FieldDescriptor classificationModeField;
    private static final FieldDescriptor contourModeField;
    private static final FieldDescriptor isTrackingEnabledField;
    private static final FieldDescriptor landmarkModeField;
    private static final FieldDescriptor minFaceSizeField;
    private static final FieldDescriptor performanceModeField;

    @Override
    public final void encode(FaceDetectorOptions faceDetectorOptions, ObjectEncoderContext dataWriter) throws IOException {
        // Fields are added in tag order, matching the static block: landmark mode 1,
        // classification mode 2, performance mode 3, contour mode 4, tracking flag 5 and minimum
        // face size 6. Getter values pass to add as returned, with no checks or conversion here.
        dataWriter.add(landmarkModeField, faceDetectorOptions.getLandmarkMode());
        dataWriter.add(classificationModeField, faceDetectorOptions.getClassificationMode());
        dataWriter.add(performanceModeField, faceDetectorOptions.getPerformanceMode());
        dataWriter.add(contourModeField, faceDetectorOptions.getContourMode());
        dataWriter.add(isTrackingEnabledField, faceDetectorOptions.getTrackingEnabled());
        dataWriter.add(minFaceSizeField, faceDetectorOptions.getMinFaceSize());
    }

    static {
        // Each descriptor gets a new ProtoTagBuilder, and the Annotation its build returns becomes
        // the descriptor's property. Renaming a field here changes only its name; its tag stays
        // the number set on that builder.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("landmarkMode");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        landmarkModeField = builder.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("classificationMode");
        ProtoTagBuilder tagBuilder2 = new ProtoTagBuilder();
        tagBuilder2.tag(2);
        classificationModeField = builder2.withProperty(tagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("performanceMode");
        ProtoTagBuilder tagBuilder3 = new ProtoTagBuilder();
        tagBuilder3.tag(3);
        performanceModeField = builder3.withProperty(tagBuilder3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("contourMode");
        ProtoTagBuilder tagBuilder4 = new ProtoTagBuilder();
        tagBuilder4.tag(4);
        contourModeField = builder4.withProperty(tagBuilder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("isTrackingEnabled");
        ProtoTagBuilder tagBuilder5 = new ProtoTagBuilder();
        tagBuilder5.tag(5);
        isTrackingEnabledField = builder5.withProperty(tagBuilder5.build()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("minFaceSize");
        ProtoTagBuilder tagBuilder6 = new ProtoTagBuilder();
        tagBuilder6.tag(6);
        minFaceSizeField = builder6.withProperty(tagBuilder6.build()).build();
    }

    /**
     * The constructor is private, so INSTANCE is the only object. It reads no descriptor, so it
     * runs without trouble before the static block.
     */
    private FaceDetectorOptionsEncoder2() {
    }
}
