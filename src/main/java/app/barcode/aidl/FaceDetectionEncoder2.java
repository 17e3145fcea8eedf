/*
 * Provides a shared ObjectEncoder for EmptyConfig with six FieldDescriptors, tags 1 to 6, created
 * once when the class is initialized. Each descriptor comes from FieldDescriptor.builder with the
 * field name and a new FieldOptionsBuilder carrying only that field's tag, then withProperty
 * attaches the built options before build. The fields are static and final, so every caller of
 * INSTANCE sees the same descriptors.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class FaceDetectionEncoder2 implements ObjectEncoder<EmptyConfig> {
    static final FaceDetectionEncoder2 INSTANCE = new FaceDetectionEncoder2();
    private static final FieldDescriptor inferenceCommonLogEventField;
    private static final FieldDescriptor optionsField;
    private static final FieldDescriptor imageInfoField;
    private static final FieldDescriptor detectorOptionsField;
    private static final FieldDescriptor contourDetectedFacesField;
    private static final FieldDescriptor nonContourDetectedFacesField;

    @Override
    public final void encode(EmptyConfig obj, ObjectEncoderContext obj2) throws IOException {
        EmptyConfig emptyConfig = (EmptyConfig) obj;
        ObjectEncoderContext dataWriter = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // inferenceCommonLogEvent leads at tag 1 here, just as it does in ImageDetectionEncoder,
        // ObjectDetectionEncoder and LabelEventEncoder.
        FieldDescriptor.Builder of = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldOptionsBuilder builder = new FieldOptionsBuilder();
        builder.tag(1);
        inferenceCommonLogEventField = of.withProperty(builder.build()).build();
        of = FieldDescriptor.builder("options");
        builder = new FieldOptionsBuilder();
        builder.tag(2);
        optionsField = of.withProperty(builder.build()).build();
        of = FieldDescriptor.builder("imageInfo");
        builder = new FieldOptionsBuilder();
        builder.tag(3);
        imageInfoField = of.withProperty(builder.build()).build();
        of = FieldDescriptor.builder("detectorOptions");
        builder = new FieldOptionsBuilder();
        builder.tag(4);
        detectorOptionsField = of.withProperty(builder.build()).build();
        // Faces are split into two fields, contour and non-contour, at tags 5 and 6, the last two
        // numbers used.
        of = FieldDescriptor.builder("contourDetectedFaces");
        builder = new FieldOptionsBuilder();
        builder.tag(5);
        contourDetectedFacesField = of.withProperty(builder.build()).build();
        of = FieldDescriptor.builder("nonContourDetectedFaces");
        builder = new FieldOptionsBuilder();
        builder.tag(6);
        nonContourDetectedFacesField = of.withProperty(builder.build()).build();
    }

    private FaceDetectionEncoder2() {}
}
