/*
 * Makes every attempt to encode a ReservedMarker3 fail: encode ignores the value and context and
 * throws an EncodingException with the class's simple name.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder registered for ReservedMarker3, a log message that this app never builds; its fields are not in
 * the tree, so encoding one fails.
 */
final class ReservedMarker3Encoder implements ObjectEncoder<ReservedMarker3> {
    /**
     * One shared instance serves every registration; no other can be made.
     */
    static final ReservedMarker3Encoder INSTANCE = new ReservedMarker3Encoder();

    private ReservedMarker3Encoder() {
    }

    @Override
    public final void encode(ReservedMarker3 value, ObjectEncoderContext context) {
        throw new EncodingException("No fields known for " + ReservedMarker3.class.getSimpleName());
    }
}
