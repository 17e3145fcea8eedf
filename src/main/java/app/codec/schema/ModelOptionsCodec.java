/*
 * Holds the encoder for LoggingEventHolder values as one shared instance, with four field
 * descriptors built once in the static block when the class loads. remoteModelOptions,
 * localModelOptions, errorCodes and modelInitializationMs get the numbers 1 to 4 in that order,
 * each from its own EncoderConfigBuilder annotation attached with withProperty. The encoders
 * library then calls encode with a value and its ObjectEncoderContext.
 */
package app.codec.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

 final class ModelOptionsCodec implements ObjectEncoder<LoggingEventHolder> {
    /**
     * Created before the static block below, as static initializers run in textual order; the
     * empty constructor reads no descriptor, so the order does no harm.
     */
    static final ModelOptionsCodec INSTANCE = new ModelOptionsCodec();
    private static final FieldDescriptor REMOTE_MODEL_OPTIONS;
    private static final FieldDescriptor LOCAL_MODEL_OPTIONS;
    private static final FieldDescriptor ERROR_CODES;
    private static final FieldDescriptor MODEL_INITIALIZATION_MS;

    static {
        FieldDescriptor.Builder remoteModelOptions = FieldDescriptor.builder("remoteModelOptions");
        EncoderConfigBuilder builder = new EncoderConfigBuilder();
        builder.setVersion(1);
        REMOTE_MODEL_OPTIONS = remoteModelOptions.withProperty(builder.build()).build();
        FieldDescriptor.Builder localModelOptions = FieldDescriptor.builder("localModelOptions");
        EncoderConfigBuilder builder2 = new EncoderConfigBuilder();
        builder2.setVersion(2);
        LOCAL_MODEL_OPTIONS = localModelOptions.withProperty(builder2.build()).build();
        // errorCodes, plural, is a different field name from the errorCode used by the other
        // encoders here.
        FieldDescriptor.Builder errorCodes = FieldDescriptor.builder("errorCodes");
        EncoderConfigBuilder builder3 = new EncoderConfigBuilder();
        builder3.setVersion(3);
        ERROR_CODES = errorCodes.withProperty(builder3.build()).build();
        FieldDescriptor.Builder modelInitializationMs = FieldDescriptor.builder("modelInitializationMs");
        EncoderConfigBuilder builder4 = new EncoderConfigBuilder();
        builder4.setVersion(4);
        MODEL_INITIALIZATION_MS = modelInitializationMs.withProperty(builder4.build()).build();
    }

    private ModelOptionsCodec() {
    }

    @Override
    public final void encode(LoggingEventHolder log, ObjectEncoderContext encoderContext) throws IOException {
        // Always fails with a NullPointerException.
        throw null;
    }
}
