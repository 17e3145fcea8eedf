package app.barcode.aidl;

import app.encoders.FieldDescriptor;
import app.encoders.Encoder;

import app.encoders.DataWriter;

import java.io.IOException;

/**
 * Singleton encoder for ModelStatsConstants; its three descriptors take tags 1 to 3 in declaration
 * order.
 */
final class InferenceEventEncoder implements Encoder<ModelStatsConstants> {
    static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    private static final FieldDescriptor inferenceLogDescriptor;
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;

    private InferenceEventEncoder() {}

    @Override
    public final void encode(Object obj, Object target) throws IOException {
        ModelStatsConstants object = (ModelStatsConstants) obj;
        DataWriter dataWriter = (DataWriter) target;
        throw null;
    }

    static {
        // The tag is a field's identity in the output, not its name. Renumbering one changes how
        // existing output is read, and each tag must stay unique within this encoder.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldOptionsBuilder fieldOptionsBuilder = new FieldOptionsBuilder();
        fieldOptionsBuilder.tag(1);
        inferenceLogDescriptor = builder.withProperty(fieldOptionsBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        FieldOptionsBuilder fieldOptionsBuilder2 = new FieldOptionsBuilder();
        fieldOptionsBuilder2.tag(2);
        optionsDescriptor = builder2.withProperty(fieldOptionsBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        FieldOptionsBuilder fieldOptionsBuilder3 = new FieldOptionsBuilder();
        fieldOptionsBuilder3.tag(3);
        imageInfoDescriptor = builder3.withProperty(fieldOptionsBuilder3.build()).build();
    }
}
