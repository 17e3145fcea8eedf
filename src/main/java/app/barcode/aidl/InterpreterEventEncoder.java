package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Declares the field layout of an InterpreterEvent message for the Firebase encoders library. It
 * has five fields: "inferenceCommonLogEvent", "options", "inputsFormats", "outputFormats" and
 * "modelInitializationMs". They are numbered 1 to 5 in declaration order. The descriptors are
 * built once at class load and are shared through the single INSTANCE, since the private
 * constructor allows no other object.
 */
final class InterpreterEventEncoder implements ObjectEncoder<InterpreterEvent> {
    /**
     * Assigned before the descriptors because static initialization runs top to bottom. The empty
     * constructor does not depend on them.
     */
    static final InterpreterEventEncoder INSTANCE = new InterpreterEventEncoder();
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor INPUTS_FORMATS;
    private static final FieldDescriptor OUTPUT_FORMATS;
    private static final FieldDescriptor MODEL_INITIALIZATION_MS;

    static {
        // The same pattern repeats five times: name the field, set its tag on a
        // FieldOptionsBuilder, then attach the built options as the descriptor's property. Tags
        // rise by one per field, from 1 for "inferenceCommonLogEvent" to 5 for
        // "modelInitializationMs".
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldOptionsBuilder inferenceCommonLogEventTag = new FieldOptionsBuilder();
        inferenceCommonLogEventTag.tag(1);
        INFERENCE_COMMON_LOG_EVENT = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        FieldOptionsBuilder optionsTag = new FieldOptionsBuilder();
        optionsTag.tag(2);
        OPTIONS = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder inputsFormatsBuilder = FieldDescriptor.builder("inputsFormats");
        FieldOptionsBuilder inputsFormatsTag = new FieldOptionsBuilder();
        inputsFormatsTag.tag(3);
        INPUTS_FORMATS = inputsFormatsBuilder.withProperty(inputsFormatsTag.build()).build();
        FieldDescriptor.Builder outputFormatsBuilder = FieldDescriptor.builder("outputFormats");
        FieldOptionsBuilder outputFormatsTag = new FieldOptionsBuilder();
        outputFormatsTag.tag(4);
        OUTPUT_FORMATS = outputFormatsBuilder.withProperty(outputFormatsTag.build()).build();
        // "modelInitializationMs" has tag 5 in this message but tag 4 in
        // InterpreterOptionsEncoder. This is allowed because each descriptor set belongs to its
        // own message, so a number only needs to be unique within one encoder.
        FieldDescriptor.Builder modelInitializationMsBuilder = FieldDescriptor.builder("modelInitializationMs");
        FieldOptionsBuilder modelInitializationMsTag = new FieldOptionsBuilder();
        modelInitializationMsTag.tag(5);
        MODEL_INITIALIZATION_MS = modelInitializationMsBuilder.withProperty(modelInitializationMsTag.build()).build();
    }

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private InterpreterEventEncoder() {
    }

    @Override
    public final void encode(InterpreterEvent value, ObjectEncoderContext context) throws IOException {
        InterpreterEvent inferenceLogEventCreationArgs = (InterpreterEvent) value;
        ObjectEncoderContext valueEncoderContext = (ObjectEncoderContext) context;
        // Encoding this message always fails with a NullPointerException.
        throw null;
    }
}
