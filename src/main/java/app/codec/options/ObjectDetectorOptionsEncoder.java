package app.codec.options;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * The private constructor leaves INSTANCE as the only instance.
 */
final class ObjectDetectorOptionsEncoder implements OooO0o_2<ObjectDetectorOptions> {
    private ObjectDetectorOptionsEncoder() {
    }

    /**
     * Assigned before the static block, so the constructor runs with all six descriptors still
     * null.
     */
    static final ObjectDetectorOptionsEncoder INSTANCE = new ObjectDetectorOptionsEncoder();
    private static final OooO0OO_2 detectorModeDescriptor;
    private static final OooO0OO_2 multipleObjectsEnabledDescriptor;
    private static final OooO0OO_2 classificationEnabledDescriptor;
    private static final OooO0OO_2 maxPerObjectLabelCountDescriptor;
    private static final OooO0OO_2 classificationConfidenceThresholdDescriptor;
    private static final OooO0OO_2 customLocalModelOptionsDescriptor;

    static {
        // Six fields take tags 1 to 6 in declaration order, from detectorMode to
        // customLocalModelOptions. Moving a statement does not change a name's tag, but editing a
        // tag number does. A new field needs an unused tag, such as 7.
        FieldDescriptorBuilder detectorModeTag = new FieldDescriptorBuilder();
        detectorModeTag.tag(1);
        detectorModeDescriptor = OooO0OO_2.OooO00o("detectorMode").OooO0O0(detectorModeTag.build()).OooO00o();
        FieldDescriptorBuilder multipleObjectsEnabledTag = new FieldDescriptorBuilder();
        multipleObjectsEnabledTag.tag(2);
        multipleObjectsEnabledDescriptor = OooO0OO_2.OooO00o("multipleObjectsEnabled").OooO0O0(multipleObjectsEnabledTag.build()).OooO00o();
        FieldDescriptorBuilder classificationEnabledTag = new FieldDescriptorBuilder();
        classificationEnabledTag.tag(3);
        classificationEnabledDescriptor = OooO0OO_2.OooO00o("classificationEnabled").OooO0O0(classificationEnabledTag.build()).OooO00o();
        FieldDescriptorBuilder maxPerObjectLabelCountTag = new FieldDescriptorBuilder();
        maxPerObjectLabelCountTag.tag(4);
        maxPerObjectLabelCountDescriptor = OooO0OO_2.OooO00o("maxPerObjectLabelCount").OooO0O0(maxPerObjectLabelCountTag.build()).OooO00o();
        FieldDescriptorBuilder classificationConfidenceThresholdTag = new FieldDescriptorBuilder();
        classificationConfidenceThresholdTag.tag(5);
        classificationConfidenceThresholdDescriptor = OooO0OO_2.OooO00o("classificationConfidenceThreshold").OooO0O0(classificationConfidenceThresholdTag.build()).OooO00o();
        FieldDescriptorBuilder customLocalModelOptionsTag = new FieldDescriptorBuilder();
        customLocalModelOptionsTag.tag(6);
        customLocalModelOptionsDescriptor = OooO0OO_2.OooO00o("customLocalModelOptions").OooO0O0(customLocalModelOptionsTag.build()).OooO00o();
    }

    @Override
    public final void OooO00o(ObjectDetectorOptions objectDetectorOptions, OooO_2 writer) throws IOException {
        throw null;
    }
}
