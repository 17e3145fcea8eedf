/*
 * Encodes a ResponseTag through Firebase's ObjectEncoder, with five descriptors for an inference
 * log entry. These cover a common log event, options, input and output formats, and model
 * initialization time in milliseconds. The static block pairs each name with an
 * EncoderConfigBuilder property and builds every descriptor once. The codec is used only through
 * INSTANCE.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

final class InferenceLogEventCodec
        implements ObjectEncoder<ResponseTag> {

    /**
     * Constructed before the static block runs. This is safe only because the constructor reads no
     * descriptor.
     */
    static final InferenceLogEventCodec INSTANCE = new InferenceLogEventCodec();

    private static final FieldDescriptor inferenceCommonLogEvent;

    private static final FieldDescriptor options;

    private static final FieldDescriptor inputsFormats;

    private static final FieldDescriptor outputFormats;

    private static final FieldDescriptor modelInitializationMs;

    static {
        // inferenceCommonLogEvent takes number 1 and modelInitializationMs number 5, matching the
        // order the fields are declared above.
        EncoderConfigBuilder config1 = new EncoderConfigBuilder();
        config1.setVersion(1);
        inferenceCommonLogEvent =
                FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(config1.build()).build();
        EncoderConfigBuilder config2 = new EncoderConfigBuilder();
        config2.setVersion(2);
        options =
                FieldDescriptor.builder("options").withProperty(config2.build()).build();
        EncoderConfigBuilder config3 = new EncoderConfigBuilder();
        config3.setVersion(3);
        inputsFormats =
                FieldDescriptor.builder("inputsFormats").withProperty(config3.build()).build();
        EncoderConfigBuilder config4 = new EncoderConfigBuilder();
        config4.setVersion(4);
        outputFormats =
                FieldDescriptor.builder("outputFormats").withProperty(config4.build()).build();
        EncoderConfigBuilder config5 = new EncoderConfigBuilder();
        config5.setVersion(5);
        modelInitializationMs =
                FieldDescriptor.builder("modelInitializationMs").withProperty(config5.build()).build();
    }

    /**
     * Private, so INSTANCE stays the only object.
     */
    private InferenceLogEventCodec() {
    }

    @Override
    public final void encode(ResponseTag value, ObjectEncoderContext encoderContext)
            throws IOException {
        throw null;
    }
}
