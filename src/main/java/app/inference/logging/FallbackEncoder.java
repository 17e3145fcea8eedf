/*
 * Singleton ObjectEncoder for types that have no registered encoder: encoding any object fails at
 * once with an EncodingException that names its class.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class FallbackEncoder implements ObjectEncoder<Object> {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    private FallbackEncoder() {
    }

    @Override
    public final void encode(Object obj, ObjectEncoderContext writer) {
        int i = EncoderRegistry2.FALLBACK_TYPE;
        // getCanonicalName is null for anonymous and local classes, and String.valueOf then puts
        // the text "null" in the message; a null obj throws NullPointerException at getClass.
        throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
    }
}
