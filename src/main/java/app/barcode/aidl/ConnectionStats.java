/*
 * Stateless singleton that LogEncoderConfigurator pairs with MarkerOne; whatever its name
 * suggests, it records no statistics, and INSTANCE is the only object.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder registered for MarkerOne, a log message that this app never builds; its fields are not in
 * the tree, so encoding one fails.
 */
final class ConnectionStats implements ObjectEncoder<MarkerOne> {
    static final ConnectionStats INSTANCE = new ConnectionStats();

    private ConnectionStats() {
    }

    @Override
    public final void encode(MarkerOne value, ObjectEncoderContext context) {
        // Both arguments go unused. The message reads "No fields known for MarkerOne" and ends the
        // encode call that reached this value.
        throw new EncodingException("No fields known for " + MarkerOne.class.getSimpleName());
    }
}
