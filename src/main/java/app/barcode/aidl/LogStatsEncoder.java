/*
 * Declares the encoder for ReservedMarkerB with the same three field names and tags as
 * LogEventCountEncoder: logEventKey 1, eventCount 2, inferenceDurationStats 3. The descriptors are
 * static, built once in the static block, and reached through the single INSTANCE.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class LogStatsEncoder implements ObjectEncoder<ReservedMarkerB> {
    /**
     * The private constructor below makes this the only instance.
     */
    static final LogStatsEncoder INSTANCE = new LogStatsEncoder();
    private static final FieldDescriptor logEventKeyDescriptor;
    private static final FieldDescriptor eventCountDescriptor;
    private static final FieldDescriptor inferenceDurationStatsDescriptor;

    @Override // sdk.vision.encoding.core.Encoder
    public final void encode(ReservedMarkerB data, ObjectEncoderContext dataWriter) throws IOException {
        ReservedMarkerB reservedMarkerB = (ReservedMarkerB) data;
        ObjectEncoderContext dataWriter2 = (ObjectEncoderContext) dataWriter;
        // Always throws NullPointerException.
        throw null;
    }

    private LogStatsEncoder() {
    }

    static {
        // Each descriptor pairs a field name with a tag from its own FieldOptionsBuilder. Tags 1
        // to 3 follow declaration order.
        FieldDescriptor.Builder newBuilder = FieldDescriptor.builder("logEventKey");
        FieldOptionsBuilder tagOptions = new FieldOptionsBuilder();
        tagOptions.setTag(1);
        logEventKeyDescriptor = newBuilder.withProperty(tagOptions.build()).build();
        FieldDescriptor.Builder newBuilder2 = FieldDescriptor.builder("eventCount");
        FieldOptionsBuilder tagOptions2 = new FieldOptionsBuilder();
        tagOptions2.setTag(2);
        eventCountDescriptor = newBuilder2.withProperty(tagOptions2.build()).build();
        FieldDescriptor.Builder newBuilder3 = FieldDescriptor.builder("inferenceDurationStats");
        FieldOptionsBuilder tagOptions3 = new FieldOptionsBuilder();
        tagOptions3.setTag(3);
        inferenceDurationStatsDescriptor = newBuilder3.withProperty(tagOptions3.build()).build();
    }
}
