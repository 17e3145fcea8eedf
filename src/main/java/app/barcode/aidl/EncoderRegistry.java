package app.barcode.aidl;

import app.encoders.Encoder;
import app.encoders.ValueEncoder;
import app.encoders.config.EncoderConfig;

import java.util.HashMap;
import java.util.Map;

public final class EncoderRegistry implements EncoderConfig {
    public static final int DEFAULT_FLAG;
    private static final Encoder<Object> DEFAULT_FALLBACK;

    private final Map<Class<?>, Encoder<?>> objectEncoders = new HashMap<>();
    private final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
    private final Encoder<Object> fallbackEncoder = EncoderRegistry.DEFAULT_FALLBACK;

    @Override
    public final EncoderConfig registerEncoder(Class cls, Encoder encoder) {
        this.objectEncoders.put(cls, encoder);
        // A class is moved out of the value-encoder map, so this call never leaves it registered
        // in both.
        this.valueEncoders.remove(cls);
        return this;
    }

    public final ProtobufEncoder build() {
        // Passes copies of both maps, so later registrations do not change an encoder already
        // built.
        return new ProtobufEncoder(new HashMap<>(this.objectEncoders), new HashMap<>(this.valueEncoders), this.fallbackEncoder);
    }

    static {
        DEFAULT_FLAG = 0;
        DEFAULT_FALLBACK = EncoderNotFound.INSTANCE;
    }
}
