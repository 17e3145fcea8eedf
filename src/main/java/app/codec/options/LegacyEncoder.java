/*
 * Stateless encoder that adds nothing to the context, so a LegacyHolder value comes out as an
 * empty message.
 */
package app.codec.options;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder registered for LegacyHolder, a message that keeps no fields here, so it writes none.
 */
final class LegacyEncoder implements ObjectEncoder<LegacyHolder> {
    /**
     * One shared instance serves every registration.
     */
    static final LegacyEncoder INSTANCE = new LegacyEncoder();

    private LegacyEncoder() {
    }

    @Override
    public final void encode(LegacyHolder value, ObjectEncoderContext context) {
    }
}
