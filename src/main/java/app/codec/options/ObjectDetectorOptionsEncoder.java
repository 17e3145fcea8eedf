/*
 * Provides a stateless ObjectEncoder for StrictIdentityOne, reachable only through INSTANCE since
 * the constructor is private. Its static initializer builds six FieldDescriptors, one per field
 * name, tagged 1 through 6 in declaration order. It assigns each static final descriptor exactly
 * once as the class loads.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ObjectDetectorOptionsEncoder implements ObjectEncoder<StrictIdentityOne> {
    private ObjectDetectorOptionsEncoder() {
    }

    /**
     * Created ahead of the static block, so at construction time all six descriptors are null and
     * the constructor must not read them.
     */
    static final ObjectDetectorOptionsEncoder INSTANCE = new ObjectDetectorOptionsEncoder();
    private static final FieldDescriptor detectorModeDescriptor;
    private static final FieldDescriptor multipleObjectsEnabledDescriptor;
    private static final FieldDescriptor classificationEnabledDescriptor;
    private static final FieldDescriptor maxPerObjectLabelCountDescriptor;
    private static final FieldDescriptor classificationConfidenceThresholdDescriptor;
    private static final FieldDescriptor customLocalModelOptionsDescriptor;

    static {
        // Each descriptor uses its own FieldDescriptorBuilder: tag(n) records the number and
        // build() gives the value that withProperty attaches. So detectorMode gets tag 1, as in
        // DetectorModesEncoder and StreamDetectorOptionsEncoder.
        FieldDescriptorBuilder detectorModeTag = new FieldDescriptorBuilder();
        detectorModeTag.tag(1);
        detectorModeDescriptor = FieldDescriptor.builder("detectorMode").withProperty(detectorModeTag.build()).build();
        FieldDescriptorBuilder multipleObjectsEnabledTag = new FieldDescriptorBuilder();
        multipleObjectsEnabledTag.tag(2);
        multipleObjectsEnabledDescriptor = FieldDescriptor.builder("multipleObjectsEnabled").withProperty(multipleObjectsEnabledTag.build()).build();
        FieldDescriptorBuilder classificationEnabledTag = new FieldDescriptorBuilder();
        classificationEnabledTag.tag(3);
        classificationEnabledDescriptor = FieldDescriptor.builder("classificationEnabled").withProperty(classificationEnabledTag.build()).build();
        FieldDescriptorBuilder maxPerObjectLabelCountTag = new FieldDescriptorBuilder();
        maxPerObjectLabelCountTag.tag(4);
        maxPerObjectLabelCountDescriptor = FieldDescriptor.builder("maxPerObjectLabelCount").withProperty(maxPerObjectLabelCountTag.build()).build();
        // classificationConfidenceThreshold gets tag 5 and customLocalModelOptions gets tag 6
        // below. The six tags are distinct, so a new field would take 7.
        FieldDescriptorBuilder classificationConfidenceThresholdTag = new FieldDescriptorBuilder();
        classificationConfidenceThresholdTag.tag(5);
        classificationConfidenceThresholdDescriptor = FieldDescriptor.builder("classificationConfidenceThreshold").withProperty(classificationConfidenceThresholdTag.build()).build();
        FieldDescriptorBuilder customLocalModelOptionsTag = new FieldDescriptorBuilder();
        customLocalModelOptionsTag.tag(6);
        customLocalModelOptionsDescriptor = FieldDescriptor.builder("customLocalModelOptions").withProperty(customLocalModelOptionsTag.build()).build();
    }

    @Override
    public final void encode(StrictIdentityOne objectDetectorOptions, ObjectEncoderContext writer) throws IOException {
        throw null;
    }
}
