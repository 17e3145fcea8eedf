/*
 * Stateless encoder that writes nothing for a ModelLoadEvent2.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * ModelLoadEvent2 declares no members, so it is written as an empty message.
 */
final class ModelLoadEvent2Encoder implements ObjectEncoder<ModelLoadEvent2> {
    /**
     * Shared instance; the private constructor keeps it unique.
     */
    static final ModelLoadEvent2Encoder INSTANCE = new ModelLoadEvent2Encoder();

    private ModelLoadEvent2Encoder() {
    }

    /**
     * Ignores both arguments, so every ModelLoadEvent2 produces the same empty output.
     */
    @Override
    public final void encode(ModelLoadEvent2 value, ObjectEncoderContext writer) throws IOException {
    }
}
