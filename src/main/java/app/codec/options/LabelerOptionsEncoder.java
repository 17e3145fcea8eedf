/*
 * Describes a StubZeta for a Firebase ObjectEncoderContext as three named fields: maxLabels with
 * tag 1, confidenceThreshold with tag 2 and customLocalModelOptions with tag 3. The static block
 * builds each FieldDescriptor once from a name and a ProtoTagBuilder property. The descriptors are
 * shared through the single object, INSTANCE.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

final class LabelerOptionsEncoder implements ObjectEncoder<StubZeta> {
    static final LabelerOptionsEncoder INSTANCE = new LabelerOptionsEncoder();
    private static final FieldDescriptor confidenceThresholdField;
    private static final FieldDescriptor customLocalModelOptionsField;
    private static final FieldDescriptor maxLabelsField;

    @Override
    public final void encode(StubZeta stubZeta, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }

    static {
        // The tag order here, maxLabels then confidenceThreshold then customLocalModelOptions,
        // differs from the alphabetical order of the declarations. The number passed to tag is
        // what sets each field's tag.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("maxLabels");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        maxLabelsField = builder.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("confidenceThreshold");
        ProtoTagBuilder tagBuilder2 = new ProtoTagBuilder();
        tagBuilder2.tag(2);
        confidenceThresholdField = builder2.withProperty(tagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("customLocalModelOptions");
        ProtoTagBuilder tagBuilder3 = new ProtoTagBuilder();
        tagBuilder3.tag(3);
        customLocalModelOptionsField = builder3.withProperty(tagBuilder3.build()).build();
    }

    /**
     * The constructor is private, so INSTANCE is the only object.
     */
    private LabelerOptionsEncoder() {
    }
}
