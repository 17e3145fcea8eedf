package app.codec.options;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * The constructor is private, so INSTANCE is the only instance.
 */
final class InferenceEventEncoder3 implements OooO0o_2<ModelInfo> {
    private InferenceEventEncoder3() {
    }

    /**
     * Initialized before the static block, so the constructor must not touch the descriptors,
     * which are still null at that point.
     */
    static final InferenceEventEncoder3 INSTANCE = new InferenceEventEncoder3();
    private static final OooO0OO_2 inferenceCommonLogEventDescriptor;
    private static final OooO0OO_2 optionsDescriptor;
    private static final OooO0OO_2 modelInitializationMsDescriptor;
    private static final OooO0OO_2 confidenceThresholdDescriptor;
    private static final OooO0OO_2 imageInfoDescriptor;

    static {
        // Five descriptors take tags 1 to 5 in declaration order. The tag, not the order of these
        // statements, pairs each name with its number, and the tags must stay distinct.
        FieldDescriptorBuilder inferenceCommonLogEventTag = new FieldDescriptorBuilder();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventDescriptor = OooO0OO_2.OooO00o("inferenceCommonLogEvent").OooO0O0(inferenceCommonLogEventTag.build()).OooO00o();
        FieldDescriptorBuilder optionsTag = new FieldDescriptorBuilder();
        optionsTag.tag(2);
        optionsDescriptor = OooO0OO_2.OooO00o("options").OooO0O0(optionsTag.build()).OooO00o();
        FieldDescriptorBuilder modelInitializationMsTag = new FieldDescriptorBuilder();
        modelInitializationMsTag.tag(3);
        modelInitializationMsDescriptor = OooO0OO_2.OooO00o("modelInitializationMs").OooO0O0(modelInitializationMsTag.build()).OooO00o();
        FieldDescriptorBuilder confidenceThresholdTag = new FieldDescriptorBuilder();
        confidenceThresholdTag.tag(4);
        confidenceThresholdDescriptor = OooO0OO_2.OooO00o("confidenceThreshold").OooO0O0(confidenceThresholdTag.build()).OooO00o();
        FieldDescriptorBuilder imageInfoTag = new FieldDescriptorBuilder();
        imageInfoTag.tag(5);
        imageInfoDescriptor = OooO0OO_2.OooO00o("imageInfo").OooO0O0(imageInfoTag.build()).OooO00o();
    }

    @Override
    public final void OooO00o(ModelInfo modelInfo, OooO_2 writer) throws IOException {
        throw null;
    }
}
