/*
 * Stateless singleton that LogEncoderConfigurator pairs with ExperimentData; the private
 * constructor keeps INSTANCE the only object that the registration uses.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder registered for ExperimentData, a log message that this app never builds; its fields are not in
 * the tree, so encoding one fails.
 */
final class ExperimentDataEncoder implements ObjectEncoder<ExperimentData> {
    static final ExperimentDataEncoder INSTANCE = new ExperimentDataEncoder();

    private ExperimentDataEncoder() {
    }

    @Override
    public final void encode(ExperimentData value, ObjectEncoderContext context) {
        // Nothing is written for the value. The message "No fields known for ExperimentData"
        // propagates and ends the encode that reached it.
        throw new EncodingException("No fields known for " + ExperimentData.class.getSimpleName());
    }
}
