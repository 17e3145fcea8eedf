package app.inference.logging;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooOO0;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooOO0o.OooO0O0_2;

import java.util.HashMap;
import java.util.Map;

public final class EncoderRegistry2 implements OooO0O0_2 {
    public static final int FALLBACK_TYPE = 0;
    private static final OooO0o_2<Object> DEFAULT_ENCODER = FallbackEncoder.INSTANCE;
    private final Map<Class<?>, OooO0o_2<?>> encoders = new HashMap<>();
    private final Map<Class<?>, OooOO0<?>> protoEncoders = new HashMap<>();
    private final OooO0o_2<Object> defaultEncoder = DEFAULT_ENCODER;

    @Override
    public final OooO0O0_2 OooO00o(Class cls, OooO0o_2 encoder) {
        // Registering a class replaces its earlier encoder and drops any proto encoder for it, so
        // each class has one kind.
        this.encoders.put(cls, encoder);
        this.protoEncoders.remove(cls);
        return this;
    }

    public final MessageEncoder build() {
        // Both maps are copied, so later registrations do not reach an encoder that is already
        // built.
        return new MessageEncoder(new HashMap(this.encoders), new HashMap(this.protoEncoders), this.defaultEncoder);
    }
}
