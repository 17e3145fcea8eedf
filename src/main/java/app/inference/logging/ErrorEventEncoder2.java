/*
 * Protobuf ObjectEncoder singleton for ModelMarkerC that declares three fields: detectorOptions as
 * field 1, eventType as 2 and errorCode as 3. The descriptors are built once in the static
 * initializer, and each takes its number from a FieldConfigBuilder tag. The private constructor
 * keeps INSTANCE the only instance.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class ErrorEventEncoder2 implements ObjectEncoder<ModelMarkerC> {
    static final ErrorEventEncoder2 INSTANCE = new ErrorEventEncoder2();
    private static final FieldDescriptor DETECTOR_OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor EVENT_TYPE_DESCRIPTOR;
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    static {
        // The number passed to setTag identifies the field in the output, so each number must stay
        // unique within this message and unchanged once data has been written with it.
        FieldDescriptor.Builder of = FieldDescriptor.builder("detectorOptions");
        FieldConfigBuilder protobuf = new FieldConfigBuilder();
        protobuf.setTag(1);
        DETECTOR_OPTIONS_DESCRIPTOR = of.withProperty(protobuf.build()).build();
        FieldDescriptor.Builder of2 = FieldDescriptor.builder("eventType");
        FieldConfigBuilder protobuf2 = new FieldConfigBuilder();
        protobuf2.setTag(2);
        EVENT_TYPE_DESCRIPTOR = of2.withProperty(protobuf2.build()).build();
        FieldDescriptor.Builder of3 = FieldDescriptor.builder("errorCode");
        FieldConfigBuilder protobuf3 = new FieldConfigBuilder();
        protobuf3.setTag(3);
        ERROR_CODE_DESCRIPTOR = of3.withProperty(protobuf3.build()).build();
    }

    private ErrorEventEncoder2() {
    }

    @Override
    public final void encode(ModelMarkerC detectorErrorEvent, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }
}
