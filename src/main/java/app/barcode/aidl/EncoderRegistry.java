/*
 * Collects encoders per class, either object-style or value-style, and freezes them into a
 * ProtobufEncoder. The two registerEncoder overloads keep the maps disjoint: registering a class
 * in one map removes it from the other, so the last registration for a class wins. build() copies
 * both maps, so later registrations leave an already built encoder unchanged. The fallback is
 * EncoderNotFound.INSTANCE.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.HashMap;
import java.util.Map;

public final class EncoderRegistry implements EncoderConfig<EncoderRegistry> {
    public static final int DEFAULT_FLAG;
    private static final ObjectEncoder<Object> DEFAULT_FALLBACK;

    private final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
    private final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
    private final ObjectEncoder<Object> fallbackEncoder = EncoderRegistry.DEFAULT_FALLBACK;

    @Override
    public final <U> EncoderRegistry registerEncoder(Class<U> cls, ObjectEncoder<? super U> encoder) {
        // Putting the same class again replaces its earlier encoder; dropping the value entry
        // keeps a class in at most one map.
        this.objectEncoders.put(cls, encoder);
        this.valueEncoders.remove(cls);
        return this;
    }

    @Override
    public final <U> EncoderRegistry registerEncoder(Class<U> cls, ValueEncoder<? super U> encoder) {
        this.valueEncoders.put(cls, encoder);
        this.objectEncoders.remove(cls);
        return this;
    }

    public final ProtobufEncoder build() {
        // Shallow HashMap copies detach the built encoder from later calls on this registry; the
        // encoder objects themselves are shared.
        return new ProtobufEncoder(new HashMap<>(this.objectEncoders), new HashMap<>(this.valueEncoders), this.fallbackEncoder);
    }

    static {
        DEFAULT_FLAG = 0;
        DEFAULT_FALLBACK = EncoderNotFound.INSTANCE;
    }
}
