/*
 * Gives RecognizerOptionsHolder a single shared encoder whose encode writes nothing into the
 * context, whatever the value.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * RecognizerOptionsHolder declares no members, so it is written as an empty message.
 */
final class RecognizerOptionsHolderEncoder implements ObjectEncoder<RecognizerOptionsHolder> {
    /**
     * The one instance callers register; the private constructor below keeps any other from being
     * made.
     */
    static final RecognizerOptionsHolderEncoder INSTANCE = new RecognizerOptionsHolderEncoder();

    private RecognizerOptionsHolderEncoder() {
    }

    @Override
    public final void encode(RecognizerOptionsHolder value, ObjectEncoderContext writer) throws IOException {
    }
}
