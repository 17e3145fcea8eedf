/*
 * A Firebase encoders ObjectEncoder for EventConstants, reached through one shared INSTANCE. It
 * has two field descriptors: eventType, tagged with version 1, and errorCode, tagged with version
 * 2, each set through an EncoderConfigBuilder property.
 */
package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

final class EventTypeEncoder2 implements ObjectEncoder<EventConstants> {
    static final EventTypeEncoder2 INSTANCE = new EventTypeEncoder2();
    private static final FieldDescriptor eventTypeDescriptor = FieldDescriptor.builder("eventType").withProperty(new EncoderConfigBuilder().setVersion(1).build()).build();
    private static final FieldDescriptor errorCodeDescriptor = FieldDescriptor.builder("errorCode").withProperty(new EncoderConfigBuilder().setVersion(2).build()).build();

    /**
     * Private, so INSTANCE stays the sole object of this class.
     */
    private EventTypeEncoder2() {
    }

    @Override
    public final void encode(EventConstants eventConstants, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }
}
