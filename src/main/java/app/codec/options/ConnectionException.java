/*
 * Writes a NonComparableTwo as a message with no fields: encode adds nothing to the context and
 * cannot throw.
 */
package app.codec.options;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder registered for NonComparableTwo, a message that keeps no fields here, so it writes none.
 */
final class ConnectionException implements ObjectEncoder<NonComparableTwo> {
    /**
     * The single shared instance.
     */
    static final ConnectionException INSTANCE = new ConnectionException();

    private ConnectionException() {
    }

    @Override
    public final void encode(NonComparableTwo value, ObjectEncoderContext context) {
    }
}
