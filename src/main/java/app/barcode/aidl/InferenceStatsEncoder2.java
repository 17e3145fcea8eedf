/*
 * Singleton ObjectEncoder for InferenceStats values with three descriptors, logEventKey,
 * eventCount and inferenceDurationStats, numbered 1, 2 and 3. The static initializer builds them
 * once at class load, every caller shares them through INSTANCE, and the private constructor
 * blocks other instances.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceStatsEncoder2 implements ObjectEncoder<InferenceStats> {
    static final InferenceStatsEncoder2 INSTANCE = new InferenceStatsEncoder2();
    private static final FieldDescriptor logEventKeyField;
    private static final FieldDescriptor eventCountField;
    private static final FieldDescriptor inferenceDurationStatsField;

    @Override
    public final void encode(InferenceStats o, ObjectEncoderContext o2) throws IOException
    {
        InferenceStats inferenceStats = (InferenceStats)o;
        ObjectEncoderContext dataWriter = (ObjectEncoderContext) o2;
        // always fails with a NullPointerException
        throw null;
    }

    static {
        // The tag set on each FieldOptionsBuilder is attached to the descriptor as its property;
        // keep the three tags distinct, since they, not the names, number the fields.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        FieldOptionsBuilder fieldOptionsBuilder = new FieldOptionsBuilder();
        fieldOptionsBuilder.setTag(1);
        logEventKeyField = builder.withProperty(fieldOptionsBuilder.build()).build();
        // o holds each later builder in turn and is cast back before use, so a descriptor is
        // finished before o is reassigned.
        Object o = FieldDescriptor.builder("eventCount");
        final FieldOptionsBuilder fieldOptionsBuilder2 = new FieldOptionsBuilder();
        fieldOptionsBuilder2.setTag(2);
        eventCountField = ((FieldDescriptor.Builder)o).withProperty(fieldOptionsBuilder2.build()).build();
        o = FieldDescriptor.builder("inferenceDurationStats");
        final FieldOptionsBuilder fieldOptionsBuilder3 = new FieldOptionsBuilder();
        fieldOptionsBuilder3.setTag(3);
        inferenceDurationStatsField = ((FieldDescriptor.Builder)o).withProperty(fieldOptionsBuilder3.build()).build();
    }

    private InferenceStatsEncoder2() {
    }
}
