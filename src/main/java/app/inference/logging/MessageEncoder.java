/*
 * Turns an object into a byte array by running a ProtobufWriter over an in-memory stream. The
 * writer uses the class-keyed object encoders and value encoders and the fallback encoder supplied
 * at construction.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class MessageEncoder {
    private final Map<Class<?>, ObjectEncoder<?>> encoders;
    private final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    private final ObjectEncoder<Object> fallbackEncoder;

    public final byte[] encode(Object obj) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            new ProtobufWriter(byteArrayOutputStream, this.encoders, this.valueEncoders, this.fallbackEncoder).encode(obj);
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    MessageEncoder(Map<Class<?>, ObjectEncoder<?>> map, Map<Class<?>, ValueEncoder<?>> map2, ObjectEncoder<Object> encoder) {
        this.encoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = encoder;
    }
}
