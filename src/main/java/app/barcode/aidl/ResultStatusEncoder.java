/*
 * Stops any attempt to encode a ResultStatusData with an EncodingException naming the class; the
 * value and context are never read.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder registered for ResultStatusData, a log message that this app never builds; its fields are not in
 * the tree, so encoding one fails.
 */
final class ResultStatusEncoder implements ObjectEncoder<ResultStatusData> {
    /**
     * Single shared instance; the private constructor keeps it that way.
     */
    static final ResultStatusEncoder INSTANCE = new ResultStatusEncoder();

    private ResultStatusEncoder() {
    }

    @Override
    public final void encode(ResultStatusData value, ObjectEncoderContext context) {
        throw new EncodingException("No fields known for " + ResultStatusData.class.getSimpleName());
    }
}
