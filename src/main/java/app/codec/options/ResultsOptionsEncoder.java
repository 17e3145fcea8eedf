/*
 * Describes a ResultsOptions for a Firebase ObjectEncoderContext through two FieldDescriptors:
 * maxResults with tag 1 and modelType with tag 2. Both are built once at class initialisation and
 * shared through INSTANCE.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

final class ResultsOptionsEncoder implements ObjectEncoder<ResultsOptions> {
    static final ResultsOptionsEncoder INSTANCE = new ResultsOptionsEncoder();
    private static final FieldDescriptor maxResultsField;
    private static final FieldDescriptor modelTypeField;

    @Override
    public final void encode(ResultsOptions resultsOptions, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }

    static {
        // Each descriptor is a name plus the property that ProtoTagBuilder builds for its tag.
        // Swapping the tag calls would swap which number each name is written under.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("maxResults");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        maxResultsField = builder.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("modelType");
        ProtoTagBuilder tagBuilder2 = new ProtoTagBuilder();
        tagBuilder2.tag(2);
        modelTypeField = builder2.withProperty(tagBuilder2.build()).build();
    }

    /**
     * The constructor is private, so INSTANCE is the only object.
     */
    private ResultsOptionsEncoder() {
    }
}
