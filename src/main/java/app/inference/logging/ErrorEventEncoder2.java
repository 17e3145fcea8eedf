package app.inference.logging;

import vendor.sdk.encoding.api.DataWriter;
import vendor.sdk.encoding.api.Encoder;
import vendor.sdk.encoding.api.FieldDescriptor;

import java.io.IOException;

/**
 * Single shared instance. Descriptor tags 1 to 3 identify detectorOptions, eventType and errorCode
 * in the encoded bytes, so they must stay fixed.
 */
final class ErrorEventEncoder2 implements Encoder<DetectorErrorEvent> {
    static final ErrorEventEncoder2 INSTANCE = new ErrorEventEncoder2();
    private static final FieldDescriptor DETECTOR_OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor EVENT_TYPE_DESCRIPTOR;
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    static {
        FieldDescriptor.Builder of = FieldDescriptor.of("detectorOptions");
        ProtobufBuilder protobuf = new ProtobufBuilder();
        protobuf.setTag(1);
        DETECTOR_OPTIONS_DESCRIPTOR = of.withProperty(protobuf.build()).build();
        FieldDescriptor.Builder of2 = FieldDescriptor.of("eventType");
        ProtobufBuilder protobuf2 = new ProtobufBuilder();
        protobuf2.setTag(2);
        EVENT_TYPE_DESCRIPTOR = of2.withProperty(protobuf2.build()).build();
        FieldDescriptor.Builder of3 = FieldDescriptor.of("errorCode");
        ProtobufBuilder protobuf3 = new ProtobufBuilder();
        protobuf3.setTag(3);
        ERROR_CODE_DESCRIPTOR = of3.withProperty(protobuf3.build()).build();
    }

    private ErrorEventEncoder2() {
    }

    @Override
    public final void encode(DetectorErrorEvent detectorErrorEvent, DataWriter dataWriter) throws IOException {
        throw null;
    }
}
