/*
 * Collects encoders per class in two maps, one for object encoders and one for value encoders, and
 * turns them into a MessageEncoder together with the fallback encoder. Registration calls return
 * this, so they can be chained before build.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.HashMap;
import java.util.Map;

public final class EncoderRegistry2 implements EncoderConfig<EncoderRegistry2> {
    public static final int FALLBACK_TYPE = 0;
    private static final ObjectEncoder<Object> DEFAULT_ENCODER = FallbackEncoder.INSTANCE;
    private final Map<Class<?>, ObjectEncoder<?>> encoders = new HashMap<>();
    private final Map<Class<?>, ValueEncoder<?>> protoEncoders = new HashMap<>();
    private final ObjectEncoder<Object> defaultEncoder = DEFAULT_ENCODER;

    @Override
    public final <U> EncoderRegistry2 registerEncoder(Class<U> cls, ObjectEncoder<? super U> encoder) {
        this.encoders.put(cls, encoder);
        // Removing the class from the other map keeps at most one encoder per class; the latest
        // registration wins.
        this.protoEncoders.remove(cls);
        return this;
    }

    @Override
    public final <U> EncoderRegistry2 registerEncoder(Class<U> cls, ValueEncoder<? super U> encoder) {
        this.protoEncoders.put(cls, encoder);
        this.encoders.remove(cls);
        return this;
    }

    public final MessageEncoder build() {
        // Copies both maps, so later registrations do not change an encoder already built.
        return new MessageEncoder(new HashMap(this.encoders), new HashMap(this.protoEncoders), this.defaultEncoder);
    }
}
