package app.barcode.aidl;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;

import java.io.IOException;

/**
 * Stateless singleton with five descriptors, tagged 1 to 5: inferenceCommonLogEvent, options,
 * modelInitializationMs, confidenceThreshold and imageInfo.
 */
final class InferenceCommonLogEncoder implements OooO0o_2<InferenceCommonLogEvent> {
    static final InferenceCommonLogEncoder INSTANCE;
    
    private static final OooO0OO_2 INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    private static final OooO0OO_2 OPTIONS_DESCRIPTOR;
    private static final OooO0OO_2 MODEL_INITIALIZATION_MS_DESCRIPTOR;
    private static final OooO0OO_2 CONFIDENCE_THRESHOLD_DESCRIPTOR;
    private static final OooO0OO_2 IMAGE_INFO_DESCRIPTOR;
    
    static {
        // INSTANCE is created before the descriptors. The private constructor touches no static
        // field, so this order causes no early read.
        INSTANCE = new InferenceCommonLogEncoder();
        OooO0OO_2.OooO0O0_2 commonLogEventBuilder = OooO0OO_2.OooO00o("inferenceCommonLogEvent");
        FieldTagBuilder commonLogEventTag = new FieldTagBuilder();
        // Each tag belongs to exactly one name. Keeping 1 to 5 unique lets each field be told
        // apart, so a new field takes tag 6.
        commonLogEventTag.setTag(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = commonLogEventBuilder.OooO0O0(commonLogEventTag.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 optionsBuilder = OooO0OO_2.OooO00o("options");
        FieldTagBuilder optionsTag = new FieldTagBuilder();
        optionsTag.setTag(2);
        OPTIONS_DESCRIPTOR = optionsBuilder.OooO0O0(optionsTag.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 modelInitializationBuilder = OooO0OO_2.OooO00o("modelInitializationMs");
        FieldTagBuilder modelInitializationTag = new FieldTagBuilder();
        modelInitializationTag.setTag(3);
        MODEL_INITIALIZATION_MS_DESCRIPTOR = modelInitializationBuilder.OooO0O0(modelInitializationTag.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 confidenceThresholdBuilder = OooO0OO_2.OooO00o("confidenceThreshold");
        FieldTagBuilder confidenceThresholdTag = new FieldTagBuilder();
        confidenceThresholdTag.setTag(4);
        CONFIDENCE_THRESHOLD_DESCRIPTOR = confidenceThresholdBuilder.OooO0O0(confidenceThresholdTag.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 imageInfoBuilder = OooO0OO_2.OooO00o("imageInfo");
        FieldTagBuilder imageInfoTag = new FieldTagBuilder();
        imageInfoTag.setTag(5);
        IMAGE_INFO_DESCRIPTOR = imageInfoBuilder.OooO0O0(imageInfoTag.build()).OooO00o();
    }
    
    private InferenceCommonLogEncoder() {
    }
    
    @Override
    public final void OooO00o(final Object o, final Object o2) throws IOException {
        throw null;
    }
}
