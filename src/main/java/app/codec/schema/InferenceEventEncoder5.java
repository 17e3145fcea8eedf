/*
 * A Firebase encoders ObjectEncoder for ModelSpec values, reached through one shared INSTANCE. It
 * declares eight field descriptors: a common log event, options, input and output lengths, a
 * dictionary-load error code, a translate result status code, a status and a download HTTP
 * response code. Each descriptor carries an EncoderConfigBuilder property whose version number
 * matches its declaration position, from 1 through 8.
 */
package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

final class InferenceEventEncoder5 implements ObjectEncoder<ModelSpec> {
    /**
     * The sole instance, because the private constructor keeps callers from creating others.
     */
    static final InferenceEventEncoder5 INSTANCE = new InferenceEventEncoder5();
    /**
     * Built once during class initialization. Versions 1 to 8 are each used exactly once, so every
     * descriptor has a distinct name and a distinct number.
     */
    private static final FieldDescriptor inferenceCommonLogEventDescriptor = FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(new EncoderConfigBuilder().setVersion(1).build()).build();
    private static final FieldDescriptor optionsDescriptor = FieldDescriptor.builder("options").withProperty(new EncoderConfigBuilder().setVersion(2).build()).build();
    private static final FieldDescriptor inputLengthDescriptor = FieldDescriptor.builder("inputLength").withProperty(new EncoderConfigBuilder().setVersion(3).build()).build();
    private static final FieldDescriptor outputLengthDescriptor = FieldDescriptor.builder("outputLength").withProperty(new EncoderConfigBuilder().setVersion(4).build()).build();
    private static final FieldDescriptor loadDictionaryErrorCodeDescriptor = FieldDescriptor.builder("loadDictionaryErrorCode").withProperty(new EncoderConfigBuilder().setVersion(5).build()).build();
    private static final FieldDescriptor translateResultStatusCodeDescriptor = FieldDescriptor.builder("translateResultStatusCode").withProperty(new EncoderConfigBuilder().setVersion(6).build()).build();
    private static final FieldDescriptor statusDescriptor = FieldDescriptor.builder("status").withProperty(new EncoderConfigBuilder().setVersion(7).build()).build();
    private static final FieldDescriptor downloadHttpResponseCodeDescriptor = FieldDescriptor.builder("downloadHttpResponseCode").withProperty(new EncoderConfigBuilder().setVersion(8).build()).build();

    private InferenceEventEncoder5() {
    }

    @Override
    public final void encode(ModelSpec modelSpec, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }
}
