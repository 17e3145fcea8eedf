/*
 * Writes EncoderConstants as a message with no fields: encode ignores the value and adds nothing,
 * so it cannot fail.
 */
package app.codec.options;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder registered for EncoderConstants, a message that keeps no fields here, so it writes none.
 */
final class EncoderConstantsEncoder implements ObjectEncoder<EncoderConstants> {
    /**
     * The single instance; the private constructor blocks others.
     */
    static final EncoderConstantsEncoder INSTANCE = new EncoderConstantsEncoder();

    private EncoderConstantsEncoder() {
    }

    @Override
    public final void encode(EncoderConstants value, ObjectEncoderContext context) {
    }
}
