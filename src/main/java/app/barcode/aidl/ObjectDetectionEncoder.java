/*
 * Holds one ObjectEncoder for EmptyMarker and prepares four FieldDescriptors when the class
 * initializes, each made from a field name and a FieldOptionsBuilder set to one tag. Java runs
 * static members top to bottom, so INSTANCE is built first. The empty private constructor does not
 * read the descriptors, which are still unset at that point.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Singleton encoder for EmptyMarker, with four fields under tags 1 to 4.
 */
final class ObjectDetectionEncoder implements ObjectEncoder<EmptyMarker> {
    /**
     * The one instance shared by all callers.
     */
    static final ObjectDetectionEncoder INSTANCE = new ObjectDetectionEncoder();
    /**
     * Declared here without a value, and each descriptor is assigned exactly once in the static
     * block below, as a final field requires.
     */
    private static final FieldDescriptor inferenceCommonLogEventField;
    private static final FieldDescriptor imageInfoField;
    private static final FieldDescriptor detectorOptionsField;
    private static final FieldDescriptor objectInfosField;

    @Override
    public final void encode(EmptyMarker obj, ObjectEncoderContext obj2) throws IOException {
        EmptyMarker objectDetection = (EmptyMarker) obj;
        ObjectEncoderContext dataWriter = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        FieldDescriptor.Builder of = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldOptionsBuilder builder = new FieldOptionsBuilder();
        builder.tag(1);
        inferenceCommonLogEventField = of.withProperty(builder.build()).build();
        of = FieldDescriptor.builder("imageInfo");
        builder = new FieldOptionsBuilder();
        builder.tag(2);
        imageInfoField = of.withProperty(builder.build()).build();
        of = FieldDescriptor.builder("detectorOptions");
        builder = new FieldOptionsBuilder();
        builder.tag(3);
        detectorOptionsField = of.withProperty(builder.build()).build();
        // objectInfos comes after the three fields shared with ImageDetectionEncoder and takes the
        // next tag, 4.
        of = FieldDescriptor.builder("objectInfos");
        builder = new FieldOptionsBuilder();
        builder.tag(4);
        objectInfosField = of.withProperty(builder.build()).build();
    }

    private ObjectDetectionEncoder() {}
}
