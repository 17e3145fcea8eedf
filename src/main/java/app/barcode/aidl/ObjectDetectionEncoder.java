package app.barcode.aidl;

import app.barcode.data.encoders.DataWriter;
import app.barcode.data.encoders.Encoder;
import app.barcode.data.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Singleton encoder for ObjectDetection, with four fields under tags 1 to 4.
 */
final class ObjectDetectionEncoder implements Encoder<ObjectDetection> {
    /**
     * INSTANCE precedes the static block, so the constructor must not read the descriptors.
     */
    static final ObjectDetectionEncoder INSTANCE = new ObjectDetectionEncoder();
    private static final FieldDescriptor inferenceCommonLogEventField;
    private static final FieldDescriptor imageInfoField;
    private static final FieldDescriptor detectorOptionsField;
    private static final FieldDescriptor objectInfosField;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ObjectDetection objectDetection = (ObjectDetection) obj;
        DataWriter dataWriter = (DataWriter) obj2;
        throw null;
    }

    static {
        FieldDescriptor.Builder of = FieldDescriptor.of("inferenceCommonLogEvent");
        FieldOptionsBuilder builder = new FieldOptionsBuilder();
        builder.tag(1);
        inferenceCommonLogEventField = of.withProperty(builder.build()).build();
        // Here imageInfo is tag 2 and detectorOptions is tag 3, while other encoders give these
        // names different tags. Tag numbers are per class, not shared.
        of = FieldDescriptor.of("imageInfo");
        builder = new FieldOptionsBuilder();
        builder.tag(2);
        imageInfoField = of.withProperty(builder.build()).build();
        of = FieldDescriptor.of("detectorOptions");
        builder = new FieldOptionsBuilder();
        builder.tag(3);
        detectorOptionsField = of.withProperty(builder.build()).build();
        of = FieldDescriptor.of("objectInfos");
        builder = new FieldOptionsBuilder();
        builder.tag(4);
        objectInfosField = of.withProperty(builder.build()).build();
    }

    private ObjectDetectionEncoder() {}
}
