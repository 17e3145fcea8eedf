/*
 * Encodes an InferenceConfig as three tagged fields through a Firebase ObjectEncoderContext:
 * logEventKey (tag 1), eventCount (tag 2) and inferenceDurationStats (tag 3). The static
 * descriptors are built once at class initialization, and encode reads them through the shared
 * INSTANCE. encode writes each field from one getter of the config, in tag order.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class LogEventCountEncoder implements ObjectEncoder<InferenceConfig> {
    static final LogEventCountEncoder INSTANCE = new LogEventCountEncoder();
    private static final FieldDescriptor logEventKeyDescriptor;
    private static final FieldDescriptor eventCountDescriptor;
    private static final FieldDescriptor inferenceDurationStatsDescriptor;

    @Override // sdk.vision.encoding.core.Encoder
    public final void encode(InferenceConfig data, ObjectEncoderContext dataWriter) throws IOException {
        InferenceConfig inferenceConfig = (InferenceConfig) data;
        ObjectEncoderContext dataWriter2 = (ObjectEncoderContext) dataWriter;
        // Each getter's result is passed straight to the context, which picks how to encode the
        // value by its type. Nothing is checked or converted here.
        dataWriter2.add(logEventKeyDescriptor, inferenceConfig.getCommonLogEvent());
        dataWriter2.add(eventCountDescriptor, inferenceConfig.getModelType());
        dataWriter2.add(inferenceDurationStatsDescriptor, inferenceConfig.getImageInfo());
    }

    /**
     * Private, so INSTANCE is the only encoder object.
     */
    private LogEventCountEncoder() {
    }

    static {
        FieldDescriptor.Builder newBuilder = FieldDescriptor.builder("logEventKey");
        FieldOptionsBuilder tagOptions = new FieldOptionsBuilder();
        tagOptions.setTag(1);
        logEventKeyDescriptor = newBuilder.withProperty(tagOptions.build()).build();
        FieldDescriptor.Builder newBuilder2 = FieldDescriptor.builder("eventCount");
        FieldOptionsBuilder tagOptions2 = new FieldOptionsBuilder();
        tagOptions2.setTag(2);
        eventCountDescriptor = newBuilder2.withProperty(tagOptions2.build()).build();
        FieldDescriptor.Builder newBuilder3 = FieldDescriptor.builder("inferenceDurationStats");
        FieldOptionsBuilder tagOptions3 = new FieldOptionsBuilder();
        tagOptions3.setTag(3);
        inferenceDurationStatsDescriptor = newBuilder3.withProperty(tagOptions3.build()).build();
    }
}
