package app.codec.options;

import app.encoding.FieldDescriptor;
import app.encoding.DataWriter;
import app.encoding.Encoder;

import java.io.IOException;

/**
 * Singleton encoder with two tagged fields: maxResults 1 and modelType 2.
 */
final class ResultsOptionsEncoder implements Encoder<ResultsOptions> {
    static final ResultsOptionsEncoder INSTANCE = new ResultsOptionsEncoder();
    private static final FieldDescriptor maxResultsField;
    private static final FieldDescriptor modelTypeField;

    @Override // app.encoding.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        ResultsOptions resultsOptions = (ResultsOptions) obj;
        DataWriter dataWriter = (DataWriter) obj2;
        throw null;
    }

    static {
        // Tag numbers must stay unique and stable. The constant names have no bearing on the
        // encoded form.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("maxResults");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        maxResultsField = builder.add(tagBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("modelType");
        ProtoTagBuilder tagBuilder2 = new ProtoTagBuilder();
        tagBuilder2.tag(2);
        modelTypeField = builder2.add(tagBuilder2.build()).build();
    }

    private ResultsOptionsEncoder() {
    }
}
