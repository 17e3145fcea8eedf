/*
 * Defines a shared ObjectEncoder for InferenceLogHolder and the five field descriptors it uses,
 * each built once in the static initializer. Each descriptor pairs a field name with a property
 * from FieldDescriptorBuilder that holds that field's tag. The tags run from 1 to 5 in declaration
 * order.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encoder for InferenceLogHolder with five tagged fields. The static descriptors are shared by
 * every encode call.
 */
final class InferenceLogEventEncoder implements ObjectEncoder<InferenceLogHolder> {
    /**
     * Static fields are set in textual order, so this runs before the static block. The
     * constructor is empty and reads no descriptor, so that order does no harm.
     */
    static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor inputsFormatsDescriptor;
    private static final FieldDescriptor outputFormatsDescriptor;
    private static final FieldDescriptor modelInitializationMsDescriptor;

    static {
        // Every field follows the same pattern: a new builder, tag(n), then the built property
        // attached with withProperty to FieldDescriptor.builder(name).
        FieldDescriptorBuilder inferenceCommonLogEventTag = new FieldDescriptorBuilder();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventDescriptor = FieldDescriptor.builder("inferenceCommonLogEvent")
                .withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptorBuilder optionsTag = new FieldDescriptorBuilder();
        optionsTag.tag(2);
        optionsDescriptor = FieldDescriptor.builder("options").withProperty(optionsTag.build()).build();
        FieldDescriptorBuilder inputsFormatsTag = new FieldDescriptorBuilder();
        inputsFormatsTag.tag(3);
        inputsFormatsDescriptor =
                FieldDescriptor.builder("inputsFormats").withProperty(inputsFormatsTag.build()).build();
        FieldDescriptorBuilder outputFormatsTag = new FieldDescriptorBuilder();
        outputFormatsTag.tag(4);
        outputFormatsDescriptor =
                FieldDescriptor.builder("outputFormats").withProperty(outputFormatsTag.build()).build();
        FieldDescriptorBuilder modelInitializationMsTag = new FieldDescriptorBuilder();
        modelInitializationMsTag.tag(5);
        // modelInitializationMs takes tag 5 here, while ModelOptionsEncoder gives the same name
        // tag 4, so tags are set per encoder and not per field name.
        modelInitializationMsDescriptor =
                FieldDescriptor.builder("modelInitializationMs").withProperty(modelInitializationMsTag.build()).build();
    }

    private InferenceLogEventEncoder() {
    }

    @Override
    public final void encode(InferenceLogHolder inferenceLogEvent, ObjectEncoderContext dataWriter) throws IOException {
        // Always fails with a NullPointerException.
        throw null;
    }
}
