/*
 * Stateless singleton that LogEncoderConfigurator pairs with InferenceLogData; the private
 * constructor keeps INSTANCE the only object, shared by every encode.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder registered for InferenceLogData, a log message that this app never builds; its fields are not in
 * the tree, so encoding one fails.
 */
final class InferenceLogDataEncoder implements ObjectEncoder<InferenceLogData> {
    static final InferenceLogDataEncoder INSTANCE = new InferenceLogDataEncoder();

    private InferenceLogDataEncoder() {
    }

    @Override
    public final void encode(InferenceLogData value, ObjectEncoderContext context) {
        // Both arguments go unused. The message "No fields known for InferenceLogData" propagates
        // and ends the whole encode that reached this value.
        throw new EncodingException("No fields known for " + InferenceLogData.class.getSimpleName());
    }
}
