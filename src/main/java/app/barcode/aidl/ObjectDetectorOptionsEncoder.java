/*
 * Keeps a single ObjectEncoder for ObjectDetectorOptions and builds, once at class load, six
 * FieldDescriptors that each join a field name to a tag from 1 to 6. Every descriptor follows the
 * same sequence: FieldDescriptor.builder, a fresh FieldOptionsBuilder given one tag, withProperty,
 * then build.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class ObjectDetectorOptionsEncoder implements ObjectEncoder<ObjectDetectorOptions> {
    static final ObjectDetectorOptionsEncoder INSTANCE = new ObjectDetectorOptionsEncoder();
    private static final FieldDescriptor detectorModeField;
    private static final FieldDescriptor multipleObjectsEnabledField;
    private static final FieldDescriptor classificationEnabledField;
    /**
     * classificationConfidenceThreshold is declared before maxPerObjectLabelCount, but the tags
     * come from the static block, where maxPerObjectLabelCount gets 4 and the threshold gets 5.
     */
    private static final FieldDescriptor classificationConfidenceThresholdField;
    private static final FieldDescriptor maxPerObjectLabelCountField;
    private static final FieldDescriptor customLocalModelOptionsField;

    @Override
    public final void encode(ObjectDetectorOptions obj, ObjectEncoderContext obj2) throws IOException {
        ObjectDetectorOptions objectDetectorOptions = (ObjectDetectorOptions) obj;
        ObjectEncoderContext dataWriter = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        FieldDescriptor.Builder of = FieldDescriptor.builder("detectorMode");
        FieldOptionsBuilder builder = new FieldOptionsBuilder();
        builder.tag(1);
        detectorModeField = of.withProperty(builder.build()).build();
        of = FieldDescriptor.builder("multipleObjectsEnabled");
        builder = new FieldOptionsBuilder();
        builder.tag(2);
        multipleObjectsEnabledField = of.withProperty(builder.build()).build();
        of = FieldDescriptor.builder("classificationEnabled");
        builder = new FieldOptionsBuilder();
        builder.tag(3);
        classificationEnabledField = of.withProperty(builder.build()).build();
        // Each block states its tag as a literal, so moving this block above or below the next
        // still leaves 4 on maxPerObjectLabelCount, and only the literal decides the number.
        of = FieldDescriptor.builder("maxPerObjectLabelCount");
        builder = new FieldOptionsBuilder();
        builder.tag(4);
        maxPerObjectLabelCountField = of.withProperty(builder.build()).build();
        of = FieldDescriptor.builder("classificationConfidenceThreshold");
        builder = new FieldOptionsBuilder();
        builder.tag(5);
        classificationConfidenceThresholdField = of.withProperty(builder.build()).build();
        // customLocalModelOptions takes the last tag, 6, after the detection and classification
        // settings.
        of = FieldDescriptor.builder("customLocalModelOptions");
        builder = new FieldOptionsBuilder();
        builder.tag(6);
        customLocalModelOptionsField = of.withProperty(builder.build()).build();
    }

    private ObjectDetectorOptionsEncoder() {}
}
