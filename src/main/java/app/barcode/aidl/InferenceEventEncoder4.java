/*
 * Singleton ObjectEncoder for DetectorConstants values, holding three field descriptors,
 * inferenceCommonLogEvent, options and imageInfo, tagged 1, 2 and 3. They are built once in the
 * static initializer and shared by every use of INSTANCE, and the private constructor allows no
 * other instance.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceEventEncoder4 implements ObjectEncoder<DetectorConstants> {
    static final InferenceEventEncoder4 INSTANCE = new InferenceEventEncoder4();
    private static final FieldDescriptor inferenceCommonLogEventField;
    private static final FieldDescriptor optionsField;
    private static final FieldDescriptor imageInfoField;

    @Override
    public final void encode(DetectorConstants o, ObjectEncoderContext o2) throws IOException
    {
        DetectorConstants object = (DetectorConstants)o;
        ObjectEncoderContext dataWriter = (ObjectEncoderContext) o2;
        // always fails with a NullPointerException
        throw null;
    }

    static {
        // Each descriptor gets a FieldOptionsBuilder whose tag is attached as its property; the
        // number, not the name, identifies the field in numbered output.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldOptionsBuilder fieldOptionsBuilder = new FieldOptionsBuilder();
        fieldOptionsBuilder.setTag(1);
        inferenceCommonLogEventField = builder.withProperty(fieldOptionsBuilder.build()).build();
        // o is reused for the next builder and recast, so each descriptor is built before o
        // changes.
        Object o = FieldDescriptor.builder("options");
        final FieldOptionsBuilder fieldOptionsBuilder2 = new FieldOptionsBuilder();
        fieldOptionsBuilder2.setTag(2);
        optionsField = ((FieldDescriptor.Builder)o).withProperty(fieldOptionsBuilder2.build()).build();
        o = FieldDescriptor.builder("imageInfo");
        final FieldOptionsBuilder fieldOptionsBuilder3 = new FieldOptionsBuilder();
        fieldOptionsBuilder3.setTag(3);
        imageInfoField = ((FieldDescriptor.Builder)o).withProperty(fieldOptionsBuilder3.build()).build();
    }

    private InferenceEventEncoder4() {
    }
}
