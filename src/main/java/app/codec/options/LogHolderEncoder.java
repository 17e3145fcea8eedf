/*
 * Stateless encoder that adds nothing to the context, so a LogHolder value comes out as an empty
 * message.
 */
package app.codec.options;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder registered for LogHolder, a message that keeps no fields here, so it writes none.
 */
final class LogHolderEncoder implements ObjectEncoder<LogHolder> {
    /**
     * One shared instance serves every registration.
     */
    static final LogHolderEncoder INSTANCE = new LogHolderEncoder();

    private LogHolderEncoder() {
    }

    @Override
    public final void encode(LogHolder value, ObjectEncoderContext context) {
    }
}
