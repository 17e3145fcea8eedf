/*
 * Provides a stateless ObjectEncoder for ModelInfo, reachable only through INSTANCE since the
 * constructor is private. When the class loads, its static block builds five FieldDescriptors,
 * tagged 1 through 5 in declaration order, and assigns each static final field once.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceEventEncoder3 implements ObjectEncoder<ModelInfo> {
    private InferenceEventEncoder3() {
    }

    /**
     * Initialized before the static block, so the descriptors are null while this constructor
     * runs.
     */
    static final InferenceEventEncoder3 INSTANCE = new InferenceEventEncoder3();
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor modelInitializationMsDescriptor;
    private static final FieldDescriptor confidenceThresholdDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;

    static {
        // Every descriptor goes through a new FieldDescriptorBuilder: tag(n) sets its number and
        // build() produces the value that withProperty attaches.
        FieldDescriptorBuilder inferenceCommonLogEventTag = new FieldDescriptorBuilder();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventDescriptor = FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptorBuilder optionsTag = new FieldDescriptorBuilder();
        optionsTag.tag(2);
        optionsDescriptor = FieldDescriptor.builder("options").withProperty(optionsTag.build()).build();
        FieldDescriptorBuilder modelInitializationMsTag = new FieldDescriptorBuilder();
        modelInitializationMsTag.tag(3);
        modelInitializationMsDescriptor = FieldDescriptor.builder("modelInitializationMs").withProperty(modelInitializationMsTag.build()).build();
        FieldDescriptorBuilder confidenceThresholdTag = new FieldDescriptorBuilder();
        confidenceThresholdTag.tag(4);
        confidenceThresholdDescriptor = FieldDescriptor.builder("confidenceThreshold").withProperty(confidenceThresholdTag.build()).build();
        // imageInfo gets tag 5 here, yet tag 2 in ImageDetectionEventEncoder,
        // ObjectDetectionEventEncoder and ObjectEventEncoder, because a tag is fixed per encoder
        // and not per name.
        FieldDescriptorBuilder imageInfoTag = new FieldDescriptorBuilder();
        imageInfoTag.tag(5);
        imageInfoDescriptor = FieldDescriptor.builder("imageInfo").withProperty(imageInfoTag.build()).build();
    }

    @Override
    public final void encode(ModelInfo modelInfo, ObjectEncoderContext writer) throws IOException {
        throw null;
    }
}
