/*
 * Stateless encoder that writes nothing for a PlaceholderB.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * PlaceholderB declares no members, so it is written as an empty message.
 */
final class InitEventEncoder implements ObjectEncoder<PlaceholderB> {
    /**
     * Single shared instance; the private constructor prevents any other.
     */
    static final InitEventEncoder INSTANCE = new InitEventEncoder();

    private InitEventEncoder() {
    }

    /**
     * Both arguments are ignored, so every value yields the same empty output.
     */
    @Override
    public final void encode(PlaceholderB value, ObjectEncoderContext writer) throws IOException {
    }
}
