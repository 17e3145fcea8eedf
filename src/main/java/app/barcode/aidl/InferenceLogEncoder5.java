/*
 * Stateless singleton that LogEncoderConfigurator pairs with InferenceLogPayload; the private
 * constructor keeps INSTANCE the only object, shared by every encode.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder registered for InferenceLogPayload, a log message that this app never builds; its fields are not in
 * the tree, so encoding one fails.
 */
final class InferenceLogEncoder5 implements ObjectEncoder<InferenceLogPayload> {
    static final InferenceLogEncoder5 INSTANCE = new InferenceLogEncoder5();

    private InferenceLogEncoder5() {
    }

    @Override
    public final void encode(InferenceLogPayload value, ObjectEncoderContext context) {
        // Nothing is written for the value. The message "No fields known for InferenceLogPayload"
        // propagates out of the nested add and ends the encode.
        throw new EncodingException("No fields known for " + InferenceLogPayload.class.getSimpleName());
    }
}
