package app.codec.options;

import app.encoding.FieldDescriptor;
import app.encoding.DataWriter;
import app.encoding.Encoder;

import java.io.IOException;

/**
 * Singleton encoder with three tagged fields: maxLabels 1, confidenceThreshold 2,
 * customLocalModelOptions 3.
 */
final class LabelerOptionsEncoder implements Encoder<StubZeta> {
    /**
     * Built before the static block assigns the descriptors. The constructor uses none of them.
     */
    static final LabelerOptionsEncoder INSTANCE = new LabelerOptionsEncoder();
    private static final FieldDescriptor confidenceThresholdField;
    private static final FieldDescriptor customLocalModelOptionsField;
    private static final FieldDescriptor maxLabelsField;

    @Override // app.encoding.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        StubZeta stubZeta = (StubZeta) obj;
        DataWriter dataWriter = (DataWriter) obj2;
        throw null;
    }

    static {
        // Tags follow the order of this block. Keep each number unique and unchanged so that
        // previously encoded output still decodes the same way.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("maxLabels");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        maxLabelsField = builder.add(tagBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("confidenceThreshold");
        ProtoTagBuilder tagBuilder2 = new ProtoTagBuilder();
        tagBuilder2.tag(2);
        confidenceThresholdField = builder2.add(tagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("customLocalModelOptions");
        ProtoTagBuilder tagBuilder3 = new ProtoTagBuilder();
        tagBuilder3.tag(3);
        customLocalModelOptionsField = builder3.add(tagBuilder3.build()).build();
    }

    private LabelerOptionsEncoder() {
    }
}
