/*
 * Serializes objects into the protobuf wire format on an OutputStream. It implements
 * ObjectEncoderContext, so registered ObjectEncoders write their fields through the add methods.
 * Each write takes a field number from the descriptor's ModelAnnotation property and emits a tag
 * of that number shifted left three bits and OR'd with the wire type, then the value; encodeObject
 * picks the path from the value's runtime type. A nested message is encoded twice, once into a
 * byte counter to learn its length prefix and once into the real stream, which is why output is
 * swapped and restored. encode writes a top-level message's fields with no tag or length of their
 * own.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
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

final class ProtobufWriter implements ObjectEncoderContext {
    private static final Charset UTF_8;
    private static final FieldDescriptor KEY_DESCRIPTOR;
    private static final FieldDescriptor VALUE_DESCRIPTOR;
    private static final ObjectEncoder<Map.Entry<Object, Object>> MAP_ENTRY_WRITER;
    /**
     * A single ValueWriter bound to this writer serves every ValueEncoder call, so
     * encodeWithValueEncoder resets it to the current field before each use.
     */
    private final ValueWriter valueWriter = new ValueWriter(this);
    /**
     * Not final because measureLength points it at a counting stream for a while; every byte goes
     * out through this field.
     */
    private OutputStream output;
    /**
     * Lookups use the value's exact class, so a subclass doesn't match its parent's encoder.
     */
    private final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    private final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    private final ObjectEncoder<Object> fallbackEncoder;

    static {
        UTF_8 = Charset.forName("UTF-8");
        FieldDescriptor.Builder of = FieldDescriptor.builder("key");
        FieldConfigBuilder protobuf = new FieldConfigBuilder();
        protobuf.setTag(1);
        KEY_DESCRIPTOR = of.withProperty(protobuf.build()).build();
        FieldDescriptor.Builder of2 = FieldDescriptor.builder("value");
        FieldConfigBuilder protobuf2 = new FieldConfigBuilder();
        protobuf2.setTag(2);
        VALUE_DESCRIPTOR = of2.withProperty(protobuf2.build()).build();
        // Map entries are written as nested messages with a key field and a value field.
        MAP_ENTRY_WRITER = (entry, writer) -> {
            writer.add(KEY_DESCRIPTOR, entry.getKey());
            writer.add(VALUE_DESCRIPTOR, entry.getValue());
        };
    }

    ProtobufWriter(OutputStream output, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
                   Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Throws EncodingException when the descriptor lacks a ModelAnnotation property, so a field
     * needs one before any value can be written under it.
     */
    private static int fieldNumber(FieldDescriptor fieldDescriptor) {
        ModelAnnotation protobuf = fieldDescriptor.getProperty(ModelAnnotation.class);
        if (protobuf != null) {
            return protobuf.value();
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    // Encodes the value into a counting stream to learn its serialized length.
    private final <T> long measureLength(ObjectEncoder<T> encoder, T value) throws IOException {
        // The value is fully encoded here and again by encodeNested, so an encoder must produce
        // the same bytes on both passes; output is restored in finally, so an exception mid-encode
        // doesn't leave later writes going to the counter.
        try (ByteCountingOutputStream counter = new ByteCountingOutputStream()) {
            OutputStream previous = output;
            output = counter;
            try {
                encoder.encode(value, this);
            } finally {
                output = previous;
            }
            return counter.getCount();
        }
    }

    /**
     * Same lookup as fieldNumber, but it returns the whole annotation so the integer paths can
     * read both value() and intEncoding().
     */
    private static ModelAnnotation getProtobufConfig(FieldDescriptor fieldDescriptor) {
        ModelAnnotation protobuf = fieldDescriptor.getProperty(ModelAnnotation.class);
        if (protobuf != null) {
            return protobuf;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    private final <T> ProtobufWriter encodeWithValueEncoder(ValueEncoder<T> encoder, FieldDescriptor field, T value,
                                                           boolean skipDefault) throws IOException {
        // The shared ValueWriter is reset first so that it writes under this field with this
        // skipDefault rather than the previous call's.
        valueWriter.reset(field, skipDefault);
        encoder.encode(value, valueWriter);
        return this;
    }

    // Writes a length-delimited nested message.
    private final <T> ProtobufWriter encodeNested(ObjectEncoder<T> encoder, FieldDescriptor field, T value,
                                                 boolean skipDefault) throws IOException {
        // The length is known before any tag is written, so a zero-length message under
        // skipDefault is dropped with no bytes at all; for example, a message whose fields are all
        // default disappears entirely.
        long length = measureLength(encoder, value);
        if (skipDefault && length == 0L) {
            return this;
        }
        // Wire type 2 is length-delimited; for field 3 the tag is 3<<3|2 = 26.
        writeVarint32(fieldNumber(field) << 3 | 2);
        writeVarint64(length);
        encoder.encode(value, this);
        return this;
    }

    /**
     * Protobuf fixed-width values are little-endian, so doubles, floats and fixed ints are laid
     * out through this buffer.
     */
    private static ByteBuffer allocateLittleEndian(int i) {
        return ByteBuffer.allocate(i).order(ByteOrder.LITTLE_ENDIAN);
    }

    // Base-128 varint, low groups first.
    private final void writeVarint32(int value) throws IOException {
        // Each byte carries seven bits, with the high bit set while more follow; 300 is written as
        // 0xAC then 0x02. The unsigned shift ends the loop for a negative int after five bytes.
        for (; (value & ~0x7f) != 0L; value >>>= 7) {
            output.write(value & 0x7f | 0x80);
        }
        output.write(value & 0x7f);
    }

    private final void writeVarint64(long value) throws IOException {
        // Same scheme over 64 bits; a negative long takes ten bytes.
        for (; (~0x7fL & value) != 0L; value >>>= 7) {
            output.write((int) value & 0x7f | 0x80);
        }
        output.write((int) value & 0x7f);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long j) throws IOException {
        // skipDefault is true, so a value of 0 writes nothing.
        encodeInt64(fieldDescriptor, j, true);
        return this;
    }

    final ObjectEncoderContext encodeDouble(FieldDescriptor field, double value, boolean skipDefault) throws IOException {
        // -0.0 == 0.0 holds, so negative zero is skipped too, while NaN is always written.
        if (skipDefault && value == 0.0) {
            return this;
        }
        writeVarint32(fieldNumber(field) << 3 | 1);
        output.write(allocateLittleEndian(8).putDouble(value).array());
        return this;
    }

    final ObjectEncoderContext encodeFloat(FieldDescriptor field, float value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0.0F) {
            return this;
        }
        writeVarint32(fieldNumber(field) << 3 | 5);
        output.write(allocateLittleEndian(4).putFloat(value).array());
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        encodeObject(fieldDescriptor, obj, true);
        return this;
    }

    final ProtobufWriter encodeInt32(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        ModelAnnotation config = getProtobufConfig(field);
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Chooses by the intEncoding constant's position: 0 is plain varint, 1 zigzag and 2 fixed
        // width.
        int ordinal = config.intEncoding().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // fixed 32-bit
                    writeVarint32(config.value() << 3 | 5);
                    output.write(allocateLittleEndian(4).putInt(value).array());
                }
            } else {
                // zigzag-encoded varint
                writeVarint32(config.value() << 3);
                // Parsed as (value + value) ^ (value >> 31): -1 becomes -2 ^ -1 = 1 and 1 becomes
                // 2 ^ 0 = 2, so small magnitudes of either sign stay short.
                writeVarint32(value + value ^ value >> 31);
            }
        } else {
            writeVarint32(config.value() << 3);
            // A negative int is written here as its unsigned 32-bit pattern, in five bytes.
            writeVarint32(value);
        }
        return this;
    }

    final ObjectEncoderContext encodeObject(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        // null writes nothing, whatever skipDefault is.
        if (value == null) {
            return this;
        }
        if (value instanceof CharSequence) {
            CharSequence sequence = (CharSequence) value;
            // The skip test counts chars, but the prefix counts UTF-8 bytes: "é" is one char and
            // two bytes.
            if (skipDefault && sequence.length() == 0) {
                return this;
            }
            writeVarint32(fieldNumber(field) << 3 | 2);
            byte[] bytes = sequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            output.write(bytes);
            return this;
        }
        if (value instanceof Collection) {
            // Each element becomes its own repeated field under the same number with skipDefault
            // false, so zero or empty elements still appear; null elements are dropped by the null
            // check.
            for (Object element : (Collection) value) {
                encodeObject(field, element, false);
            }
            return this;
        }
        if (value instanceof Map) {
            // Each entry is written as a nested message with the key under tag 1 and the value
            // under tag 2, even when both are default.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                encodeNested(MAP_ENTRY_WRITER, field, entry, false);
            }
            return this;
        }
        if (value instanceof Double) {
            encodeDouble(field, (Double) value, skipDefault);
            return this;
        }
        if (value instanceof Float) {
            encodeFloat(field, (Float) value, skipDefault);
            return this;
        }
        // Other Number types, such as Integer or Long, go through the 64-bit path via longValue,
        // so an Integer under fixed encoding takes eight bytes.
        if (value instanceof Number) {
            encodeInt64(field, ((Number) value).longValue(), skipDefault);
            return this;
        }
        if (value instanceof Boolean) {
            // true is written as 1; false is written as 0 and skipped when skipDefault is set.
            encodeInt32(field, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
            return this;
        }
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (skipDefault && bytes.length == 0) {
                return this;
            }
            writeVarint32(fieldNumber(field) << 3 | 2);
            writeVarint32(bytes.length);
            output.write(bytes);
            return this;
        }
        // Registered object encoders come before value encoders and enum handling, so a registered
        // enum class uses its own encoder.
        ObjectEncoder encoder = objectEncoders.get(value.getClass());
        if (encoder != null) {
            encodeNested(encoder, field, value, skipDefault);
            return this;
        }
        ValueEncoder valueEncoder = valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            encodeWithValueEncoder(valueEncoder, field, value, skipDefault);
            return this;
        }
        // Enum numbers always pass skipDefault true, so a zero number is left out even inside a
        // collection.
        if (value instanceof ProtoEnum) {
            encodeInt32(field, ((ProtoEnum) value).getNumber(), true);
            return this;
        }
        if (value instanceof Enum) {
            // Plain enums write their ordinal, so reordering the constants changes the output.
            encodeInt32(field, ((Enum) value).ordinal(), true);
            return this;
        }
        // A value that matches no other case is written as a nested message through
        // fallbackEncoder.
        encodeNested(fallbackEncoder, field, value, skipDefault);
        return this;
    }

    final ProtobufWriter encodeInt64(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0L) {
            return this;
        }
        ModelAnnotation config = getProtobufConfig(field);
        IntEncoding encoding = IntEncoding.DEFAULT;
        int ordinal = config.intEncoding().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // fixed 64-bit
                    writeVarint32(config.value() << 3 | 1);
                    output.write(allocateLittleEndian(8).putLong(value).array());
                }
            } else {
                // zigzag-encoded varint
                writeVarint32(config.value() << 3);
                writeVarint64(value >> 63 ^ value + value);
            }
        } else {
            writeVarint32(config.value() << 3);
            writeVarint64(value);
        }
        return this;
    }

    @Override
    public final ObjectEncoderContext add(String name, Object obj) throws IOException {
        // Named adds wrap the name with FieldDescriptor.of; unless that descriptor carries a
        // ModelAnnotation property, any value that isn't skipped as null or default makes the
        // field-number lookup throw.
        return add(FieldDescriptor.of(name), obj);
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

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, float value) throws IOException {
        return encodeFloat(fieldDescriptor, value, true);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double value) throws IOException {
        return encodeDouble(fieldDescriptor, value, true);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int value) throws IOException {
        return encodeInt32(fieldDescriptor, value, true);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
        return encodeInt32(fieldDescriptor, value ? 1 : 0, true);
    }

    @Override
    public final ObjectEncoderContext inline(Object value) throws IOException {
        // The value's fields go straight into the current message with no tag or length, just as
        // with top-level encode.
        return encode(value);
    }

    /** Protobuf has no nested contexts: a nested message goes through its own encoder. */
    @Override
    public final ObjectEncoderContext nested(String name) {
        throw new EncodingException("nested() is not supported by protobuf encoding");
    }

    @Override
    public final ObjectEncoderContext nested(FieldDescriptor fieldDescriptor) {
        throw new EncodingException("nested() is not supported by protobuf encoding");
    }

    final ProtobufWriter encode(Object value) throws IOException {
        // Needs an exact-class registration; fallbackEncoder is not consulted here, so an
        // unregistered type throws EncodingException.
        if (value == null) {
            return this;
        }
        ObjectEncoder encoder = objectEncoders.get(value.getClass());
        if (encoder == null) {
            String type = String.valueOf(value.getClass());
            // The capacity adds 15 for the length of the "No encoder for " prefix.
            throw new EncodingException(new StringBuilder(type.length() + 15).append("No encoder for ").append(type).toString());
        }
        encoder.encode(value, this);
        return this;
    }
}
