/*
 * Stateless encoder for OpaqueValue that leaves the writer untouched.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * OpaqueValue declares no members, so it is written as an empty message.
 */
final class FaceOptionsEncoder implements ObjectEncoder<OpaqueValue> {
    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    static final FaceOptionsEncoder INSTANCE = new FaceOptionsEncoder();

    private FaceOptionsEncoder() {
    }

    /**
     * Nothing is written, so every OpaqueValue encodes the same.
     */
    @Override
    public final void encode(OpaqueValue value, ObjectEncoderContext writer) throws IOException {
    }
}
