/*
 * Stateless encoder for EqualityStub that writes no fields.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * EqualityStub declares no members, so it is written as an empty message.
 */
final class LabelerOptionsEncoder implements ObjectEncoder<EqualityStub> {
    /**
     * Shared instance; the private constructor allows no other.
     */
    static final LabelerOptionsEncoder INSTANCE = new LabelerOptionsEncoder();

    private LabelerOptionsEncoder() {
    }

    /**
     * Neither argument is read, so every EqualityStub encodes identically.
     */
    @Override
    public final void encode(EqualityStub value, ObjectEncoderContext writer) throws IOException {
    }
}
