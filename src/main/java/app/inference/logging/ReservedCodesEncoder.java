/*
 * Supplies one shared encoder for ReservedCodes; encode ignores both the value and the writer
 * context.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * ReservedCodes declares no members, so it is written as an empty message.
 */
final class ReservedCodesEncoder implements ObjectEncoder<ReservedCodes> {
    /**
     * Shared singleton, since the encoder holds no state of its own.
     */
    static final ReservedCodesEncoder INSTANCE = new ReservedCodesEncoder();

    private ReservedCodesEncoder() {
    }

    @Override
    public final void encode(ReservedCodes value, ObjectEncoderContext writer) throws IOException {
    }
}
