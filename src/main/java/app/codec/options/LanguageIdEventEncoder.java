/*
 * Describes a StubLambda for a Firebase ObjectEncoderContext through four FieldDescriptors. Each
 * descriptor is built in the static block by joining a field name with a property that
 * ProtoTagBuilder makes from its tag number. They are static and final, so all four are fixed once
 * the class is initialised and are shared through INSTANCE.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

/**
 * Singleton encoder for StubLambda with four tagged fields: inferenceCommonLogEvent 1, options
 * 2, identifyLanguageResult 3, identifyPossibleLanguagesResult 4.
 */
final class LanguageIdEventEncoder implements ObjectEncoder<StubLambda> {
    static final LanguageIdEventEncoder INSTANCE = new LanguageIdEventEncoder();
    private static final FieldDescriptor identifyLanguageResultField;
    private static final FieldDescriptor identifyPossibleLanguagesResultField;
    private static final FieldDescriptor inferenceCommonLogEventField;
    private static final FieldDescriptor optionsField;

    @Override
    public final void encode(StubLambda loggingSource, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }

    static {
        // Each group of four lines follows one pattern: start a descriptor by name, give a new
        // ProtoTagBuilder its tag, then attach what build returns with withProperty before calling
        // build. Keeping the tags distinct lets each field be told apart in tagged output.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        inferenceCommonLogEventField = builder.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        ProtoTagBuilder tagBuilder2 = new ProtoTagBuilder();
        tagBuilder2.tag(2);
        optionsField = builder2.withProperty(tagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("identifyLanguageResult");
        ProtoTagBuilder tagBuilder3 = new ProtoTagBuilder();
        tagBuilder3.tag(3);
        identifyLanguageResultField = builder3.withProperty(tagBuilder3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("identifyPossibleLanguagesResult");
        ProtoTagBuilder tagBuilder4 = new ProtoTagBuilder();
        tagBuilder4.tag(4);
        identifyPossibleLanguagesResultField = builder4.withProperty(tagBuilder4.build()).build();
    }

    /**
     * The constructor is private, so INSTANCE is the only object of this class.
     */
    private LanguageIdEventEncoder() {
    }
}
