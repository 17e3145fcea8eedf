/*
 * Stateless singleton that LogEncoderConfigurator pairs with CoreConstants; the private
 * constructor leaves INSTANCE as the only object handed to the registration.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder registered for CoreConstants, a log message that this app never builds; its fields are not in
 * the tree, so encoding one fails.
 */
final class CoreConstantsEncoder implements ObjectEncoder<CoreConstants> {
    static final CoreConstantsEncoder INSTANCE = new CoreConstantsEncoder();

    private CoreConstantsEncoder() {
    }

    @Override
    public final void encode(CoreConstants value, ObjectEncoderContext context) {
        // Nothing is written for the value. The message "No fields known for CoreConstants" ends
        // the encode call that reached it.
        throw new EncodingException("No fields known for " + CoreConstants.class.getSimpleName());
    }
}
