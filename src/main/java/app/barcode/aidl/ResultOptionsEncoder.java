/*
 * Encoding a ResultOptions always fails here: encode throws an EncodingException naming the class
 * and writes no field before it.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder registered for ResultOptions, a log message that this app never builds; its fields are not in
 * the tree, so encoding one fails.
 */
final class ResultOptionsEncoder implements ObjectEncoder<ResultOptions> {
    /**
     * The only instance, used wherever this encoder is registered.
     */
    static final ResultOptionsEncoder INSTANCE = new ResultOptionsEncoder();

    private ResultOptionsEncoder() {
    }

    @Override
    public final void encode(ResultOptions value, ObjectEncoderContext context) {
        throw new EncodingException("No fields known for " + ResultOptions.class.getSimpleName());
    }
}
