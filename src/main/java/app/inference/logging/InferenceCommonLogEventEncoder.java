/*
 * Protobuf ObjectEncoder singleton for EncoderConfigStub that describes five fields:
 * inferenceCommonLogEvent as 1, options as 2, modelInitializationMs as 3, confidenceThreshold as 4
 * and imageInfo as 5. Each descriptor is built once in the static initializer from a
 * FieldDescriptor builder plus a FieldConfigBuilder whose tag becomes the field number. The
 * private constructor keeps INSTANCE the only instance.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class InferenceCommonLogEventEncoder implements ObjectEncoder<EncoderConfigStub> {
    /**
     * One shared instance is enough because the encoder's only fields are the static descriptors.
     */
    static final InferenceCommonLogEventEncoder INSTANCE = new InferenceCommonLogEventEncoder();
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor MODEL_INITIALIZATION_MS_DESCRIPTOR;
    private static final FieldDescriptor CONFIDENCE_THRESHOLD_DESCRIPTOR;
    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;

    static {
        // Each field gets a fresh FieldConfigBuilder, so a tag never carries over to the next
        // descriptor; the five numbers must stay distinct, since two fields sharing a number could
        // not be told apart in the output.
        FieldDescriptor.Builder of = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldConfigBuilder protobuf = new FieldConfigBuilder();
        protobuf.setTag(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = of.withProperty(protobuf.build()).build();
        FieldDescriptor.Builder of2 = FieldDescriptor.builder("options");
        FieldConfigBuilder protobuf2 = new FieldConfigBuilder();
        protobuf2.setTag(2);
        OPTIONS_DESCRIPTOR = of2.withProperty(protobuf2.build()).build();
        FieldDescriptor.Builder of3 = FieldDescriptor.builder("modelInitializationMs");
        FieldConfigBuilder protobuf3 = new FieldConfigBuilder();
        protobuf3.setTag(3);
        MODEL_INITIALIZATION_MS_DESCRIPTOR = of3.withProperty(protobuf3.build()).build();
        FieldDescriptor.Builder of4 = FieldDescriptor.builder("confidenceThreshold");
        FieldConfigBuilder protobuf4 = new FieldConfigBuilder();
        protobuf4.setTag(4);
        CONFIDENCE_THRESHOLD_DESCRIPTOR = of4.withProperty(protobuf4.build()).build();
        FieldDescriptor.Builder of5 = FieldDescriptor.builder("imageInfo");
        FieldConfigBuilder protobuf5 = new FieldConfigBuilder();
        protobuf5.setTag(5);
        IMAGE_INFO_DESCRIPTOR = of5.withProperty(protobuf5.build()).build();
    }

    private InferenceCommonLogEventEncoder() {
    }

    @Override
    public final void encode(EncoderConfigStub encoderConfigStub, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }
}
