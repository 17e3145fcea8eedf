/*
 * Stateless singleton that LogEncoderConfigurator pairs with DetectionResult2; the private
 * constructor keeps INSTANCE the only object, shared by every encode.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder registered for DetectionResult2, a log message that this app never builds; its fields are not in
 * the tree, so encoding one fails.
 */
final class DetectionResultEncoder3 implements ObjectEncoder<DetectionResult2> {
    static final DetectionResultEncoder3 INSTANCE = new DetectionResultEncoder3();

    private DetectionResultEncoder3() {
    }

    @Override
    public final void encode(DetectionResult2 value, ObjectEncoderContext context) {
        // Both arguments are ignored. The message "No fields known for DetectionResult2"
        // propagates out of the nested add and ends the whole encode call.
        throw new EncodingException("No fields known for " + DetectionResult2.class.getSimpleName());
    }
}
