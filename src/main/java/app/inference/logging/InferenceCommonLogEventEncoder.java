package app.inference.logging;

import vendor.sdk.encoding.api.DataWriter;
import vendor.sdk.encoding.api.Encoder;
import vendor.sdk.encoding.api.FieldDescriptor;

import java.io.IOException;

/**
 * Single shared instance through INSTANCE. The private constructor blocks other instances.
 */
final class InferenceCommonLogEventEncoder implements Encoder<EncoderConfigStub> {
    static final InferenceCommonLogEventEncoder INSTANCE = new InferenceCommonLogEventEncoder();
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor MODEL_INITIALIZATION_MS_DESCRIPTOR;
    private static final FieldDescriptor CONFIDENCE_THRESHOLD_DESCRIPTOR;
    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;

    static {
        // Each descriptor pairs a field name with its tag number, 1 to 5. The number, not the
        // name, identifies the field in the encoded bytes, so changing it breaks readers of
        // earlier output.
        FieldDescriptor.Builder of = FieldDescriptor.of("inferenceCommonLogEvent");
        ProtobufBuilder protobuf = new ProtobufBuilder();
        protobuf.setTag(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = of.withProperty(protobuf.build()).build();
        FieldDescriptor.Builder of2 = FieldDescriptor.of("options");
        ProtobufBuilder protobuf2 = new ProtobufBuilder();
        protobuf2.setTag(2);
        OPTIONS_DESCRIPTOR = of2.withProperty(protobuf2.build()).build();
        FieldDescriptor.Builder of3 = FieldDescriptor.of("modelInitializationMs");
        ProtobufBuilder protobuf3 = new ProtobufBuilder();
        protobuf3.setTag(3);
        MODEL_INITIALIZATION_MS_DESCRIPTOR = of3.withProperty(protobuf3.build()).build();
        FieldDescriptor.Builder of4 = FieldDescriptor.of("confidenceThreshold");
        ProtobufBuilder protobuf4 = new ProtobufBuilder();
        protobuf4.setTag(4);
        CONFIDENCE_THRESHOLD_DESCRIPTOR = of4.withProperty(protobuf4.build()).build();
        FieldDescriptor.Builder of5 = FieldDescriptor.of("imageInfo");
        ProtobufBuilder protobuf5 = new ProtobufBuilder();
        protobuf5.setTag(5);
        IMAGE_INFO_DESCRIPTOR = of5.withProperty(protobuf5.build()).build();
    }

    private InferenceCommonLogEventEncoder() {
    }

    @Override
    public final void encode(EncoderConfigStub encoderConfigStub, DataWriter dataWriter) throws IOException {
        throw null;
    }
}
