/*
 * Creates a single ObjectEncoder for LabelEvent and, in its static initializer, five
 * FieldDescriptors that link each field name to a tag from 1 to 5. The descriptors live in private
 * static final fields, so they are built once per class load and can be reached only from inside
 * this class.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class LabelEventEncoder implements ObjectEncoder<LabelEvent> {
    static final LabelEventEncoder INSTANCE = new LabelEventEncoder();
    private static final FieldDescriptor inferenceCommonLogEventField;
    private static final FieldDescriptor optionsField;
    private static final FieldDescriptor imageInfoField;
    private static final FieldDescriptor labelCountField;
    private static final FieldDescriptor highestConfidenceField;

    @Override
    public final void encode(LabelEvent obj, ObjectEncoderContext obj2) throws IOException {
        LabelEvent labelEvent = (LabelEvent) obj;
        ObjectEncoderContext dataWriter = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // The first three fields, inferenceCommonLogEvent, options and imageInfo, use the same
        // names and the same tags 1 to 3 as in FaceDetectionEncoder2.
        FieldDescriptor.Builder of = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldOptionsBuilder builder = new FieldOptionsBuilder();
        builder.tag(1);
        inferenceCommonLogEventField = of.withProperty(builder.build()).build();
        of = FieldDescriptor.builder("options");
        builder = new FieldOptionsBuilder();
        builder.tag(2);
        optionsField = of.withProperty(builder.build()).build();
        of = FieldDescriptor.builder("imageInfo");
        builder = new FieldOptionsBuilder();
        builder.tag(3);
        imageInfoField = of.withProperty(builder.build()).build();
        // labelCount and highestConfidence, at tags 4 and 5, are the fields this event adds after
        // those shared ones.
        of = FieldDescriptor.builder("labelCount");
        builder = new FieldOptionsBuilder();
        builder.tag(4);
        labelCountField = of.withProperty(builder.build()).build();
        of = FieldDescriptor.builder("highestConfidence");
        builder = new FieldOptionsBuilder();
        builder.tag(5);
        highestConfidenceField = of.withProperty(builder.build()).build();
    }

    private LabelEventEncoder() {}
}
