/*
 * Writes objects in protobuf wire format to an OutputStream, acting as a firebase-encoders
 * ObjectEncoderContext. Every add call routes through encodeValue, encodeInt32, encodeLongField,
 * encodeDouble or encodeFloat. Each of these writes a key made of the field tag shifted left three
 * bits ORed with a wire type, then the payload. Objects handled by a registered ObjectEncoder or
 * by the fallback encoder become length-delimited nested messages: measureEncoded first runs the
 * encoder against a counting stream to learn the length, then the encoder runs again for real. The
 * public add methods skip values equal to their type's default.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoder;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

final class ProtoWriter implements ObjectEncoderContext {

    private static final Charset UTF_8 =
            Charset.forName("UTF-8");
    private static final FieldDescriptor
            KEY_DESCRIPTOR;

    private static final FieldDescriptor
            VALUE_DESCRIPTOR;

    /**
     * Encodes one map entry as a small message with the key under tag 1 and the value under tag 2.
     * Both go through add, so a default key or value is left out of the entry.
     */
    private static final ObjectEncoder<Map.Entry<Object, Object>>
            MAP_ENTRY_ENCODER;

    static {
        FieldDescriptor.Builder keyBuilder = FieldDescriptor.builder("key");
        FieldOptionsBuilder keyOptions = new FieldOptionsBuilder();
        keyOptions.setTag(1);
        KEY_DESCRIPTOR = keyBuilder.withProperty(keyOptions.build()).build();
        FieldDescriptor.Builder valueBuilder = FieldDescriptor.builder("value");
        FieldOptionsBuilder valueOptions = new FieldOptionsBuilder();
        valueOptions.setTag(2);
        VALUE_DESCRIPTOR = valueBuilder.withProperty(valueOptions.build()).build();
        MAP_ENTRY_ENCODER =
                (entry, writer) ->
                {
                    writer.add(KEY_DESCRIPTOR, entry.getKey());
                    writer.add(VALUE_DESCRIPTOR, entry.getValue());
                };
    }

    /**
     * Not final: measureEncoded points it at a counting stream while sizing a nested message, then
     * restores it.
     */
    private OutputStream outputStream;
    /**
     * Looked up by the exact runtime class of a value, so a subclass does not match its parent's
     * entry.
     */
    private final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    private final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    /**
     * Encodes, as a nested message, any object that matches no map entry, value encoder or enum
     * case.
     */
    private final ObjectEncoder<Object> fallbackEncoder;
    /**
     * A single wrapper shared by all value-encoder calls; encodeWithValueEncoder re-targets it at
     * the current field before each use.
     */
    private final ContextWrapper contextWrapper = new ContextWrapper(this);

    ProtoWriter(
            OutputStream outputStream,
            Map<Class<?>, ObjectEncoder<?>> objectEncoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders,
            ObjectEncoder<Object> fallbackEncoder) {
        this.outputStream = outputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Returns the tag from the descriptor's FieldNumber property and throws EncodingException when
     * the descriptor has none.
     */
    private static int getFieldNumber(FieldDescriptor field) {
        FieldNumber fieldNumber =
                field.getProperty(FieldNumber.class);
        if (fieldNumber != null) {
            return fieldNumber.tag();
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    /**
     * Runs the encoder with output redirected to a counting stream and returns the number of bytes
     * written. The finally block restores the real stream even if encoding throws. The encoder
     * runs a second time to write for real, so it must produce the same bytes on both runs.
     */
    private final <T> long measureEncoded(
            ObjectEncoder<T> encoder, T obj) throws IOException {
        try (CountingOutputStream countingOutputStream = new CountingOutputStream()) {
            OutputStream finalOutputStream = outputStream;
            outputStream = countingOutputStream;
            try {
                encoder.encode(obj, this);
            } finally {
                outputStream = finalOutputStream;
            }
            return countingOutputStream.size();
        }
    }

    /**
     * Does the same check as getFieldNumber, but returns the whole FieldNumber so callers can read
     * both the tag and intEncoding.
     */
    private static FieldNumber getProtobufConfig(FieldDescriptor field) {
        FieldNumber annotation =
                field.getProperty(FieldNumber.class);
        if (annotation != null) {
            return annotation;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    /**
     * Hands the value to a ValueEncoder through contextWrapper, which carries the field and the
     * skip flag; no key is written here.
     */
    private final <T> ProtoWriter encodeWithValueEncoder(
            ValueEncoder<T> encoder,
            FieldDescriptor field,
            T obj,
            boolean skipDefault)
            throws IOException {
        contextWrapper.setFieldContext(field, skipDefault);
        encoder.encode(obj, contextWrapper);
        return this;
    }

    /**
     * Writes a length-delimited field: the key with wire type 2, the varint length, then the body.
     * For example, tag 3 with a 5-byte body gives the key (3 << 3) | 2 = 26, then the length 5,
     * then the 5 bytes.
     */
    private final <T> ProtoWriter encodeNestedMessage(
            ObjectEncoder<T> encoder,
            FieldDescriptor field,
            T obj,
            boolean skipDefault)
            throws IOException {
        long size = measureEncoded(encoder, obj);
        // A nested object that writes no bytes, such as one whose fields are all defaults, is
        // dropped entirely when defaults are skipped.
        if (skipDefault && size == 0L) {
            return this;
        }

        writeVarint32(
                (getFieldNumber(field) << 3) | 2);
        writeVarint64(size);
        encoder.encode(obj, this);
        return this;
    }

    private static ByteBuffer
    allocateLittleEndian(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Emits 7 bits per byte, low bits first, and sets the high bit on every byte except the last.
     * For example, 300 becomes 0xAC (0x2C | 0x80) followed by 0x02. The unsigned shift lets the
     * loop end for negative values, after five bytes.
     */
    private final void writeVarint32(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            outputStream.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        outputStream.write(value & 0x7F);
    }

    /**
     * The 64-bit form of writeVarint32; casting to int before masking keeps the low 7 bits, which
     * are all each byte needs.
     */
    private final void writeVarint64(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            outputStream.write(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        outputStream.write(((int) value & 0x7F));
    }

    /**
     * The public add overloads pass skipDefault as true; collection items pass false, so every
     * element is written.
     */
    @Override
    public final ObjectEncoderContext add(
            FieldDescriptor field, long value)
            throws IOException {
        encodeLongField(field, value, true);
        return this;
    }

    final ObjectEncoderContext encodeDouble(
            FieldDescriptor field, double value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0.0) {
            return this;
        }
        writeVarint32((getFieldNumber(field) << 3) | 1);
        outputStream.write(allocateLittleEndian(8).putDouble(value).array());
        return this;
    }

    /**
     * Writes wire type 5 followed by four little-endian bytes. Because -0.0f == 0.0f is true,
     * negative zero is skipped as well, while NaN is always written.
     */
    final ObjectEncoderContext encodeFloat(
            FieldDescriptor field, float value, boolean skipDefault)
            throws IOException {

        if (skipDefault && value == 0.0f) {
            return this;
        }

        writeVarint32((getFieldNumber(field) << 3) | 5);
        outputStream.write(allocateLittleEndian(4).putFloat(value).array());
        return this;
    }


    @Override
    public final ObjectEncoderContext add(
            FieldDescriptor field, Object value)
            throws IOException {
        encodeValue(field, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        return encodeDouble(field, value, true);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
        return encodeFloat(field, value, true);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        return encodeInt32(field, value, true);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        return encodeInt32(field, value ? 1 : 0, true);
    }

    /**
     * FieldDescriptor.of builds a descriptor from the name alone, so the later FieldNumber lookup
     * throws EncodingException unless the value is skipped as a default.
     */
    @Override
    public final ObjectEncoderContext add(String name, Object value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(String name, double value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(String name, int value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(String name, long value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(String name, boolean value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    /**
     * Writes the object's fields into the current message, without a key or length prefix.
     */
    @Override
    public final ObjectEncoderContext inline(Object value) throws IOException {
        return encodeUnknown(value);
    }

    /**
     * A nested context needs the length before the body; nested messages are written through add.
     */
    @Override
    public final ObjectEncoderContext nested(String name) throws IOException {
        return nested(FieldDescriptor.of(name));
    }

    @Override
    public final ObjectEncoderContext nested(FieldDescriptor field) throws IOException {
        throw new EncodingException("nested() is not supported by the protobuf writer");
    }

    /**
     * The default check comes before the config lookup, so a zero value on a descriptor without
     * FieldNumber returns without throwing.
     */
    final ProtoWriter encodeInt32(
            FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }

        FieldNumber fieldNumber = getProtobufConfig(field);

        // Encoding ordinal 0: plain varint, 1: zigzag varint, 2: fixed 32-bit.
        switch (fieldNumber.intEncoding().ordinal()) {
            case 0:
                writeVarint32(fieldNumber.tag() << 3);
                writeVarint32(value);
                break;
            case 1:
                writeVarint32(fieldNumber.tag() << 3);
                // Zigzag maps small negative numbers to small codes: -1 gives (-2) ^ (-1) = 1, 1
                // gives 2, and -2 gives 3.
                writeVarint32((value * 2) ^ (value >> 31)); // zigzag encoding
                break;
            case 2:
                writeVarint32((fieldNumber.tag() << 3) | 5);
                outputStream.write(allocateLittleEndian(4).putInt(value).array());
                break;
        }
        return this;
    }

    /**
     * Dispatches on the runtime type. The order matters: Double and Float must be caught before
     * the general Number case, and ProtoEnum before Enum.
     */
    final ObjectEncoderContext encodeValue(
            FieldDescriptor field, Object value, boolean skipDefault)
            throws IOException {
        if (value == null) {
            return this;
        } else if (value instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) value;
            if (skipDefault && charSequence.length() == 0) {
                return this;
            }
            writeVarint32((getFieldNumber(field) << 3) | 2);
            // The length prefix is the UTF-8 byte count, not the character count; two characters
            // that each need 2 bytes give a length of 4.
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            outputStream.write(bytes);
            return this;
        } else if (value instanceof Collection) {
            // Each element is written as its own field under the same tag, defaults included; null
            // elements are dropped by the null check.
            for (Object collectionItem : (Collection<?>) value) {
                encodeValue(field, collectionItem, false);
            }
            return this;
        } else if (value instanceof Map) {
            // Each entry becomes its own nested message under this field's tag, and is written
            // even when both key and value are defaults.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                encodeNestedMessage(MAP_ENTRY_ENCODER, field, entry, false);
            }
            return this;
        } else if (value instanceof Double) {
            return encodeDouble(field, (Double) value, skipDefault);
        } else if (value instanceof Float) {
            return encodeFloat(field, (Float) value, skipDefault);
        } else if (value instanceof Number) {
            return encodeLongField(field, ((Number) value).longValue(), skipDefault);
        } else if (value instanceof Boolean) {
            boolean b = (Boolean) value;
            return encodeInt32(field, b ? 1 : 0, skipDefault);
        } else if (value instanceof byte[]) {
            byte[] values = (byte[]) value;
            if (skipDefault && values.length == 0) {
                return this;
            }
            writeVarint32((getFieldNumber(field) << 3) | 2);
            writeVarint32(values.length);
            outputStream.write(values);
            return this;
        } else {
            // These lookups use the exact class; an ObjectEncoder registered for a class wins over
            // a ValueEncoder registered for the same class.
            ObjectEncoder encoder =
                    objectEncoders.get(value.getClass());
            if (encoder != null) {
                return encodeNestedMessage(encoder, field, value, skipDefault);
            }
            ValueEncoder valueEncoder =
                    valueEncoders.get(value.getClass());
            if (valueEncoder != null) {
                return encodeWithValueEncoder(valueEncoder, field, value, skipDefault);
            } else if (value instanceof ProtoEnum) {
                return encodeInt32(field, ((ProtoEnum) value).getNumber(), true);
            } else if (value instanceof Enum<?>) {
                return encodeInt32(field, ((Enum<?>) value).ordinal(), true);
            } else {
                return encodeNestedMessage(fallbackEncoder, field, value, skipDefault);
            }
        }
    }

    /**
     * Mirrors encodeInt32 for 64-bit values; the fixed encoding writes wire type 1 followed by
     * eight little-endian bytes.
     */
    final ProtoWriter encodeLongField(
            FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0L) {
            return this;
        }

        FieldNumber fieldNumber = getProtobufConfig(field);

        // Encoding ordinal 0: plain varint, 1: zigzag varint, 2: fixed 64-bit.
        switch (fieldNumber.intEncoding().ordinal()) {
            case 0:
                writeVarint32(fieldNumber.tag() << 3);
                writeVarint64(value);
                break;
            case 1:
                writeVarint32(fieldNumber.tag() << 3);
                // The arithmetic shift by 63 spreads the sign bit, so -3 gives (-6) ^ (-1) = 5.
                writeVarint64((value * 2) ^ (value >> 63)); // zigzag encoding
                break;
            case 2:
                writeVarint32((fieldNumber.tag() << 3) | 1);
                outputStream.write(allocateLittleEndian(8).putLong(value).array());
                break;
        }
        return this;
    }

    /**
     * Unlike encodeValue, this consults only objectEncoders; value encoders, enums and the
     * fallback encoder do not apply, so any other class throws EncodingException.
     */
    final ProtoWriter encodeUnknown(Object value) throws IOException {
        if (value == null) {
            return this;
        }

        ObjectEncoder encoder = objectEncoders.get(value.getClass());
        if (encoder != null) {
            encoder.encode(value, this);
            return this;
        }

        throw new EncodingException("No encoder for " + value.getClass());
    }
}
