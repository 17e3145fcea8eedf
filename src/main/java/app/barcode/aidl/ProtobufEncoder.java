/*
 * Turns any object into a byte array by running a ProtoWriter over an in-memory stream. The writer
 * gets the encoder maps and fallback captured at construction. EncoderRegistry.build() creates
 * instances with copies of its own maps.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class ProtobufEncoder {
    private final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    private final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    private final ObjectEncoder<Object> fallbackEncoder;

    public final byte[] encode(Object payload) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            // A new ProtoWriter for each call means no writer state carries from one encode to the
            // next.
            new ProtoWriter(output, this.objectEncoders, this.valueEncoders, this.fallbackEncoder).encodeUnknown(payload);
        } catch (IOException unused) {
        }
        // When an IOException is caught, this still returns whatever bytes reached the stream
        // before it was thrown.
        byte[] encoded = output.toByteArray();
        return encoded;
    }

    ProtobufEncoder(Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
