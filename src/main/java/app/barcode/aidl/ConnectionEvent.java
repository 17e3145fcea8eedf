/*
 * Stateless singleton that LogEncoderConfigurator pairs with ConnectionEventData; despite its name
 * it writes no event, and the private constructor keeps INSTANCE the only object.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder registered for ConnectionEventData, a log message that this app never builds; its fields are not in
 * the tree, so encoding one fails.
 */
final class ConnectionEvent implements ObjectEncoder<ConnectionEventData> {
    static final ConnectionEvent INSTANCE = new ConnectionEvent();

    private ConnectionEvent() {
    }

    @Override
    public final void encode(ConnectionEventData value, ObjectEncoderContext context) {
        // Nothing is written for the value. The exception, "No fields known for
        // ConnectionEventData", travels out of the nested add and ends the whole encode.
        throw new EncodingException("No fields known for " + ConnectionEventData.class.getSimpleName());
    }
}
