/*
 * Refuses to encode a PlaceholderClass: every call throws an EncodingException naming the class,
 * so the caller gets an error instead of an empty message.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder registered for PlaceholderClass, a log message that this app never builds; its fields are not in
 * the tree, so encoding one fails.
 */
final class PlaceholderEncoder implements ObjectEncoder<PlaceholderClass> {
    /**
     * The single shared encoder; the private constructor keeps it the only instance.
     */
    static final PlaceholderEncoder INSTANCE = new PlaceholderEncoder();

    private PlaceholderEncoder() {
    }

    @Override
    public final void encode(PlaceholderClass value, ObjectEncoderContext context) {
        throw new EncodingException("No fields known for " + PlaceholderClass.class.getSimpleName());
    }
}
