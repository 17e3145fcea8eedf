/*
 * Declares the singleton ObjectEncoder for InferenceCommonLogEvent and five field descriptors
 * created in its static block. Tags run from 1 to 5: inferenceCommonLogEvent, options,
 * modelInitializationMs, confidenceThreshold and imageInfo. Every descriptor is made the same way:
 * the field is named on a FieldDescriptor builder, a tag is set on a fresh FieldTagBuilder, and
 * withProperty attaches the built tag.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceCommonLogEncoder implements ObjectEncoder<InferenceCommonLogEvent> {
    static final InferenceCommonLogEncoder INSTANCE;
    
    /**
     * This descriptor takes the event type's own name and sits at tag 1, ahead of the options and
     * timing fields.
     */
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor MODEL_INITIALIZATION_MS_DESCRIPTOR;
    /**
     * Here imageInfo gets tag 5, whereas the detection encoders give imageInfo tag 3, because tags
     * belong to each encoder and are not shared by name.
     */
    private static final FieldDescriptor CONFIDENCE_THRESHOLD_DESCRIPTOR;
    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;
    
    static {
        INSTANCE = new InferenceCommonLogEncoder();
        FieldDescriptor.Builder commonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldTagBuilder commonLogEventTag = new FieldTagBuilder();
        commonLogEventTag.setTag(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = commonLogEventBuilder.withProperty(commonLogEventTag.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        FieldTagBuilder optionsTag = new FieldTagBuilder();
        optionsTag.setTag(2);
        OPTIONS_DESCRIPTOR = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder modelInitializationBuilder = FieldDescriptor.builder("modelInitializationMs");
        FieldTagBuilder modelInitializationTag = new FieldTagBuilder();
        modelInitializationTag.setTag(3);
        MODEL_INITIALIZATION_MS_DESCRIPTOR = modelInitializationBuilder.withProperty(modelInitializationTag.build()).build();
        FieldDescriptor.Builder confidenceThresholdBuilder = FieldDescriptor.builder("confidenceThreshold");
        FieldTagBuilder confidenceThresholdTag = new FieldTagBuilder();
        confidenceThresholdTag.setTag(4);
        CONFIDENCE_THRESHOLD_DESCRIPTOR = confidenceThresholdBuilder.withProperty(confidenceThresholdTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        FieldTagBuilder imageInfoTag = new FieldTagBuilder();
        imageInfoTag.setTag(5);
        IMAGE_INFO_DESCRIPTOR = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }
    
    /**
     * The constructor is private, so INSTANCE is the only object.
     */
    private InferenceCommonLogEncoder() {
    }
    
    @Override
    public final void encode(InferenceCommonLogEvent o, ObjectEncoderContext o2) throws IOException {
        throw null;
    }
}
