/*
 * Keeps one ObjectEncoder for TypeMarkerAlt and fills its three private FieldDescriptors once, in
 * the static initializer, each with a name and a tag set on a fresh FieldOptionsBuilder.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Singleton encoder for TypeMarkerAlt. Its three fields use the same names and tags as the first
 * three in ObjectDetectionEncoder.
 */
final class ImageDetectionEncoder implements ObjectEncoder<TypeMarkerAlt> {
    /**
     * INSTANCE is assigned before the static block runs, because Java initializes statics in
     * textual order. The private empty constructor reads none of the descriptors, so that order
     * never meets an unset field.
     */
    static final ImageDetectionEncoder INSTANCE = new ImageDetectionEncoder();
    private static final FieldDescriptor inferenceCommonLogEventField;
    private static final FieldDescriptor imageInfoField;
    private static final FieldDescriptor detectorOptionsField;

    @Override
    public final void encode(TypeMarkerAlt obj, ObjectEncoderContext obj2) throws IOException {
        TypeMarkerAlt imageDetection = (TypeMarkerAlt) obj;
        ObjectEncoderContext dataWriter = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        FieldDescriptor.Builder of = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldOptionsBuilder builder = new FieldOptionsBuilder();
        builder.tag(1);
        inferenceCommonLogEventField = of.withProperty(builder.build()).build();
        // FaceDetectionEncoder2 puts options at tag 2, but this encoder gives tag 2 to imageInfo.
        of = FieldDescriptor.builder("imageInfo");
        builder = new FieldOptionsBuilder();
        builder.tag(2);
        imageInfoField = of.withProperty(builder.build()).build();
        of = FieldDescriptor.builder("detectorOptions");
        builder = new FieldOptionsBuilder();
        builder.tag(3);
        detectorOptionsField = of.withProperty(builder.build()).build();
    }

    private ImageDetectionEncoder() {}
}
