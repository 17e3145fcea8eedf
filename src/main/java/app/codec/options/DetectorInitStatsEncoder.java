/*
 * Describes a StubEpsilon for a Firebase ObjectEncoderContext as five named fields, tagged 1 to 5.
 * The static block builds each FieldDescriptor by joining a field name with a property made from
 * its tag number through ProtoTagBuilder. The descriptors are static and final, so they are built
 * once at class initialisation and shared by the single object, INSTANCE.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

final class DetectorInitStatsEncoder implements ObjectEncoder<StubEpsilon> {
    static final DetectorInitStatsEncoder INSTANCE = new DetectorInitStatsEncoder();
    private static final FieldDescriptor detectorOptionsField;
    private static final FieldDescriptor errorCodesField;
    private static final FieldDescriptor loggingInitializationMsField;
    private static final FieldDescriptor otherErrorsField;
    private static final FieldDescriptor totalInitializationMsField;

    @Override
    public final void encode(StubEpsilon stubEpsilon, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }

    static {
        // Tags follow the order of this block, not the alphabetical order of the field
        // declarations above. The numbering is detectorOptions 1, errorCodes 2,
        // totalInitializationMs 3, loggingInitializationMs 4, otherErrors 5.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        detectorOptionsField = builder.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorCodes");
        ProtoTagBuilder tagBuilder2 = new ProtoTagBuilder();
        tagBuilder2.tag(2);
        errorCodesField = builder2.withProperty(tagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("totalInitializationMs");
        ProtoTagBuilder tagBuilder3 = new ProtoTagBuilder();
        tagBuilder3.tag(3);
        totalInitializationMsField = builder3.withProperty(tagBuilder3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("loggingInitializationMs");
        ProtoTagBuilder tagBuilder4 = new ProtoTagBuilder();
        tagBuilder4.tag(4);
        loggingInitializationMsField = builder4.withProperty(tagBuilder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("otherErrors");
        ProtoTagBuilder tagBuilder5 = new ProtoTagBuilder();
        tagBuilder5.tag(5);
        otherErrorsField = builder5.withProperty(tagBuilder5.build()).build();
    }

    /**
     * The constructor is private, so INSTANCE is the only object.
     */
    private DetectorInitStatsEncoder() {
    }
}
