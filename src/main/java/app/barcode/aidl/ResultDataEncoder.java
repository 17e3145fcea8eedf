/*
 * Throws on any attempt to encode a ResultData as a log message: the message names the class, and
 * nothing is written to the context first.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder registered for ResultData, a log message that this app never builds; its fields are not in
 * the tree, so encoding one fails.
 */
final class ResultDataEncoder implements ObjectEncoder<ResultData> {
    /**
     * Shared instance; the private constructor prevents others.
     */
    static final ResultDataEncoder INSTANCE = new ResultDataEncoder();

    private ResultDataEncoder() {
    }

    @Override
    public final void encode(ResultData value, ObjectEncoderContext context) {
        throw new EncodingException("No fields known for " + ResultData.class.getSimpleName());
    }
}
