package app.codec.schema;

import app.codec.encoding.DataWriter;
import app.codec.encoding.Encoder;
import app.codec.encoding.FieldDescriptor;
import java.io.IOException;

/**
 * Encodes EventConstants as two fields, eventType numbered 1 and errorCode numbered 2.
 */
final class EventTypeEncoder2 implements Encoder<EventConstants> {
    static final EventTypeEncoder2 INSTANCE = new EventTypeEncoder2();
    private static final FieldDescriptor eventTypeDescriptor = FieldDescriptor.newBuilder("eventType").withConfig(new EncoderConfigBuilder().setVersion(1).build()).build();
    private static final FieldDescriptor errorCodeDescriptor = FieldDescriptor.newBuilder("errorCode").withConfig(new EncoderConfigBuilder().setVersion(2).build()).build();

    private EventTypeEncoder2() {
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // An argument of any other type throws ClassCastException here.
        EventConstants eventConstants = (EventConstants) object;
        DataWriter dataWriter = (DataWriter) object2;
        throw null;
    }
}
