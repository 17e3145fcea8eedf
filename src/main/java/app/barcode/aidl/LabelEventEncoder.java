package app.barcode.aidl;

import app.barcode.data.encoders.DataWriter;
import app.barcode.data.encoders.Encoder;
import app.barcode.data.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Singleton encoder for LabelEvent, with five fields under tags 1 to 5.
 */
final class LabelEventEncoder implements Encoder<LabelEvent> {
    /**
     * INSTANCE is created before the static block, so the constructor must not read the descriptor
     * fields.
     */
    static final LabelEventEncoder INSTANCE = new LabelEventEncoder();
    private static final FieldDescriptor inferenceCommonLogEventField;
    private static final FieldDescriptor optionsField;
    private static final FieldDescriptor imageInfoField;
    private static final FieldDescriptor labelCountField;
    private static final FieldDescriptor highestConfidenceField;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LabelEvent labelEvent = (LabelEvent) obj;
        DataWriter dataWriter = (DataWriter) obj2;
        throw null;
    }

    static {
        FieldDescriptor.Builder of = FieldDescriptor.of("inferenceCommonLogEvent");
        FieldOptionsBuilder builder = new FieldOptionsBuilder();
        builder.tag(1);
        inferenceCommonLogEventField = of.withProperty(builder.build()).build();
        of = FieldDescriptor.of("options");
        builder = new FieldOptionsBuilder();
        builder.tag(2);
        optionsField = of.withProperty(builder.build()).build();
        of = FieldDescriptor.of("imageInfo");
        builder = new FieldOptionsBuilder();
        builder.tag(3);
        imageInfoField = of.withProperty(builder.build()).build();
        // labelCount and highestConfidence follow the three leading fields as tags 4 and 5. Any
        // added field needs an unused tag, 6 or above.
        of = FieldDescriptor.of("labelCount");
        builder = new FieldOptionsBuilder();
        builder.tag(4);
        labelCountField = of.withProperty(builder.build()).build();
        of = FieldDescriptor.of("highestConfidence");
        builder = new FieldOptionsBuilder();
        builder.tag(5);
        highestConfidenceField = of.withProperty(builder.build()).build();
    }

    private LabelEventEncoder() {}
}
