package app.codec.schema;

import app.codec.encoding.DataWriter;
import app.codec.encoding.Encoder;
import app.codec.encoding.FieldDescriptor;
import java.io.IOException;

/**
 * Stateless encoder for ModelSpec. The private constructor leaves INSTANCE as its only instance.
 */
final class InferenceEventEncoder5 implements Encoder<ModelSpec> {
    static final InferenceEventEncoder5 INSTANCE = new InferenceEventEncoder5();
    /**
     * Each descriptor pairs a field name with its own number, 1 through 8, in declaration order.
     */
    private static final FieldDescriptor inferenceCommonLogEventDescriptor = FieldDescriptor.newBuilder("inferenceCommonLogEvent").withConfig(new EncoderConfigBuilder().setVersion(1).build()).build();
    private static final FieldDescriptor optionsDescriptor = FieldDescriptor.newBuilder("options").withConfig(new EncoderConfigBuilder().setVersion(2).build()).build();
    private static final FieldDescriptor inputLengthDescriptor = FieldDescriptor.newBuilder("inputLength").withConfig(new EncoderConfigBuilder().setVersion(3).build()).build();
    private static final FieldDescriptor outputLengthDescriptor = FieldDescriptor.newBuilder("outputLength").withConfig(new EncoderConfigBuilder().setVersion(4).build()).build();
    private static final FieldDescriptor loadDictionaryErrorCodeDescriptor = FieldDescriptor.newBuilder("loadDictionaryErrorCode").withConfig(new EncoderConfigBuilder().setVersion(5).build()).build();
    private static final FieldDescriptor translateResultStatusCodeDescriptor = FieldDescriptor.newBuilder("translateResultStatusCode").withConfig(new EncoderConfigBuilder().setVersion(6).build()).build();
    private static final FieldDescriptor statusDescriptor = FieldDescriptor.newBuilder("status").withConfig(new EncoderConfigBuilder().setVersion(7).build()).build();
    private static final FieldDescriptor downloadHttpResponseCodeDescriptor = FieldDescriptor.newBuilder("downloadHttpResponseCode").withConfig(new EncoderConfigBuilder().setVersion(8).build()).build();

    private InferenceEventEncoder5() {
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // Both arguments arrive as Object, so anything other than a ModelSpec and a DataWriter
        // fails here with ClassCastException.
        ModelSpec modelSpec = (ModelSpec) object;
        DataWriter dataWriter = (DataWriter) object2;
        throw null;
    }
}
