/*
 * Declares a singleton ObjectEncoder for ImageLabel with three static field descriptors:
 * logEventKey, eventCount and inferenceDurationStats. The static initializer builds them once with
 * tags 1, 2 and 3 in declaration order, and encode takes an ImageLabel together with an
 * ObjectEncoderContext.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class InferenceStatsEncoder3
implements ObjectEncoder<ImageLabel> {
    static final InferenceStatsEncoder3 INSTANCE = new InferenceStatsEncoder3();
    private static final FieldDescriptor logEventKeyDescriptor;
    private static final FieldDescriptor eventCountDescriptor;
    private static final FieldDescriptor inferenceDurationStatsDescriptor;

    @Override
    public final void encode(ImageLabel object, ObjectEncoderContext object2) throws IOException {
        ImageLabel imageLabel = (ImageLabel)object;
        ObjectEncoderContext metadataBuilder = (ObjectEncoderContext)object2;
        throw null;
    }

    private InferenceStatsEncoder3() {
    }

    static {
        // Each descriptor gets its own FieldConfigBuilder whose build result is attached with
        // withProperty; builder and builder2 are merely reused variables, so a new field needs the
        // same three steps with tag 4.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        FieldConfigBuilder builder2 = new FieldConfigBuilder();
        builder2.setTag(1);
        logEventKeyDescriptor = builder.withProperty(builder2.build()).build();
        builder = FieldDescriptor.builder("eventCount");
        builder2 = new FieldConfigBuilder();
        builder2.setTag(2);
        eventCountDescriptor = builder.withProperty(builder2.build()).build();
        builder = FieldDescriptor.builder("inferenceDurationStats");
        builder2 = new FieldConfigBuilder();
        builder2.setTag(3);
        inferenceDurationStatsDescriptor = builder.withProperty(builder2.build()).build();
    }
}
