/*
 * Writes objects to an OutputStream in protobuf wire format, acting as the ObjectEncoderContext
 * that registered ObjectEncoders write into. Each written field starts with a varint tag, followed
 * by the payload; the tag is the field number from the descriptor's EncodingOption, shifted left
 * three bits and OR'd with the wire type. encodeAny sends each value by its runtime type to a
 * scalar writer, to the class-keyed encoder maps or to the fallback encoder. A nested message
 * needs a length prefix, so encodeNestedMessage first encodes it into a counting stream by
 * swapping the shared output field, then encodes it again for real. Because of that swap, one
 * instance cannot serve two encodings at the same time.
 */
package app.codec.schema;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

final class ProtoDataEncoder implements ObjectEncoderContext {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final FieldDescriptor KEY_DESCRIPTOR;
    private static final FieldDescriptor VALUE_DESCRIPTOR;
    private static final ObjectEncoder<Map.Entry<Object, Object>> MAP_ENTRY_ENCODER;
    /**
     * Single context shared by all value encoders; encodeWithValueEncoder resets its target field
     * before each use.
     */
    private final EncodingContext contextEncoder = new EncodingContext(this);
    /**
     * Not final because encodeAndMeasure points it at a counting stream during a measurement and
     * then restores it.
     */
    private OutputStream output;
    /**
     * Entries are looked up by the value's exact class, so a subclass does not match its parent's
     * entry.
     */
    private final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    private final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    private final ObjectEncoder<Object> fallbackEncoder;

    ProtoDataEncoder(OutputStream output, Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Because skipDefault is true here, a zero long is left out entirely.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long value) throws IOException {
        this.encodeInt64(fieldDescriptor, value, true);
        return this;
    }

    /**
     * Wire type 1 (fixed 64-bit): the tag followed by eight little-endian bytes; for field 3 the
     * tag is 3<<3|1 = 25. Under skipDefault, -0.0 compares equal to 0.0 and is also left out,
     * while NaN is written.
     */
    final ObjectEncoderContext encodeDouble(FieldDescriptor fieldDescriptor, double value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0.0) {
            return this;
        }
        writeVarint32(getFieldNumber(fieldDescriptor) << 3 | 1);
        output.write(littleEndianBuffer(8).putDouble(value).array());
        return this;
    }

    /**
     * Wire type 5 (fixed 32-bit): the tag followed by four little-endian bytes. Zero is handled
     * the same way as in encodeDouble.
     */
    final ObjectEncoderContext encodeFloat(FieldDescriptor fieldDescriptor, float value, boolean skipDefault)
            throws IOException {
        if (skipDefault && value == 0.0f) {
            return this;
        }
        writeVarint32(getFieldNumber(fieldDescriptor) << 3 | 5);
        output.write(littleEndianBuffer(4).putFloat(value).array());
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj)
            throws IOException {
        encodeAny(fieldDescriptor, obj, true);
        return this;
    }

    /**
     * Null is always dropped. skipDefault decides whether empty strings, zeros, empty byte arrays
     * and empty nested messages are left out. Collection elements are passed false, so every
     * element keeps its place.
     */
    final ObjectEncoderContext encodeAny(FieldDescriptor fieldDescriptor, Object obj, boolean skipDefault)
            throws IOException {
        if (obj == null) {
            return this;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (skipDefault && charSequence.length() == 0) {
                return this;
            }
            // Length-delimited field, wire type 2. The length is the UTF-8 byte count, not the
            // char count: "hi" in field 1 writes 10, 2, 'h', 'i'.
            writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            output.write(bytes);
            return this;
        } else if (obj instanceof Collection) {
            // Each element is written as its own field under the same number, so an empty
            // collection writes nothing.
            for (Object collectionItem : (Collection<?>) obj) {
                encodeAny(fieldDescriptor, collectionItem, false);
            }
            return this;
        } else if (obj instanceof Map) {
            // Each map entry is written as a nested message with "key" (1) and "value" (2) fields.
            for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) obj).entrySet()) {
                encodeNestedMessage(MAP_ENTRY_ENCODER, fieldDescriptor, entry, false);
            }
            return this;
        } else if (obj instanceof Double) {
            // Double and Float must be tested before Number; otherwise they would fall into the
            // integer branch and lose their fraction.
            encodeDouble(fieldDescriptor, ((Double) obj).doubleValue(), skipDefault);
            return this;
        } else if (obj instanceof Float) {
            encodeFloat(fieldDescriptor, ((Float) obj).floatValue(), skipDefault);
            return this;
        } else if (obj instanceof Number) {
            encodeInt64(fieldDescriptor, ((Number) obj).longValue(), skipDefault);
            return this;
        } else if (obj instanceof Boolean) {
            // A boolean is written as the int 1 or 0, so false is left out under skipDefault.
            encodeInt32(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
            return this;
        } else if (obj instanceof byte[]) {
            byte[] bytes2 = (byte[]) obj;
            if (!skipDefault || bytes2.length != 0) {
                writeVarint32(getFieldNumber(fieldDescriptor) << 3 | 2);
                writeVarint32(bytes2.length);
                output.write(bytes2);
            }
            return this;
        } else {
            // The registered encoders are checked before the Sized and Enum cases, so a
            // registration overrides those defaults.
            ObjectEncoder objectEncoder = this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                encodeNestedMessage(objectEncoder, fieldDescriptor, obj, skipDefault);
                return this;
            }
            ValueEncoder valueEncoder = this.valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                encodeWithValueEncoder(valueEncoder, fieldDescriptor, obj, skipDefault);
                return this;
            } else if (obj instanceof Sized) {
                // Sized and Enum always skip zero, whatever skipDefault the caller passed. A count
                // of zero or the first enum constant is therefore never written, even inside a
                // collection.
                encodeInt32(fieldDescriptor, ((Sized) obj).getCount(), true);
                return this;
            } else if (obj instanceof Enum) {
                encodeInt32(fieldDescriptor, ((Enum) obj).ordinal(), true);
                return this;
            } else {
                // Any value not matched above is written as a nested message through
                // fallbackEncoder.
                encodeNestedMessage(this.fallbackEncoder, fieldDescriptor, obj, skipDefault);
                return this;
            }
        }
    }

    /**
     * The name-based overloads wrap the name with FieldDescriptor.of, which attaches no
     * EncodingOption. Any value that actually reaches the stream therefore hits getFieldNumber or
     * getProtobufConfig and throws EncodingException, while nulls and skipped defaults pass
     * without error.
     */
    @Override
    public final ObjectEncoderContext add(String name, Object obj) throws IOException {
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

    /**
     * Writes the object's fields directly into the current message, with no tag or length of its
     * own.
     */
    @Override
    public final ObjectEncoderContext inline(Object value) throws IOException {
        return encodeRaw(value);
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

    /**
     * Only objectEncoders is consulted here, not the value encoders or the fallback. An
     * unregistered class throws EncodingException naming that class; the extra 15 in the builder's
     * capacity is the length of the prefix.
     */
    final ProtoDataEncoder encodeRaw(Object obj) throws IOException {
        if (obj == null) {
            return this;
        }
        ObjectEncoder objectEncoder = this.objectEncoders.get(obj.getClass());
        if (objectEncoder == null) {
            String valueOf = String.valueOf(obj.getClass());
            StringBuilder sb = new StringBuilder(valueOf.length() + 15);
            sb.append("No encoder for ");
            sb.append(valueOf);
            throw new EncodingException(sb.toString());
        }
        objectEncoder.encode(obj, this);
        return this;
    }

    final ProtoDataEncoder encodeInt32(FieldDescriptor fieldDescriptor, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        EncodingOption protobufConfig = getProtobufConfig(fieldDescriptor);
        Encoding mode = protobufConfig.getMode();
        // The cases are Encoding ordinals, so reordering its constants changes the bytes produced.
        // Ordinal 0 writes a plain varint with wire type 0, and a negative int takes five bytes
        // because writeVarint32 shifts unsigned. An ordinal outside 0 to 2 writes nothing, not
        // even the tag.
        switch (mode.ordinal()) {
            case 0:
                writeVarint32(protobufConfig.getVersion() << 3);
                writeVarint32(value);
                break;
            case 1:
                // zigzag encoding
                writeVarint32(protobufConfig.getVersion() << 3);
                // Maps small magnitudes to small varints: 0 becomes 0, -1 becomes 1, 1 becomes 2
                // and -2 becomes 3. For -1 the result is (-2) ^ (-1) = 1.
                writeVarint32((value + value) ^ (value >> 31));
                break;
            case 2:
                // Fixed 32-bit with wire type 5: four little-endian bytes follow the tag.
                writeVarint32(protobufConfig.getVersion() << 3 | 5);
                output.write(littleEndianBuffer(4).putInt(value).array());
                break;
        }
        return this;
    }

    /**
     * The same three modes as encodeInt32, but 64 bits wide. Zigzag shifts by 63, so -1 still
     * becomes 1, and the fixed form uses wire type 1 with eight bytes.
     */
    final ProtoDataEncoder encodeInt64(FieldDescriptor fieldDescriptor, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        EncodingOption protobufConfig = getProtobufConfig(fieldDescriptor);
        Encoding mode = protobufConfig.getMode();
        switch (mode.ordinal()) {
            case 0:
                writeVarint32(protobufConfig.getVersion() << 3);
                writeVarint64(value);
                break;
            case 1:
                // zigzag encoding
                long doubled = value + value;
                writeVarint32(protobufConfig.getVersion() << 3);
                writeVarint64(doubled ^ (value >> 63));
                break;
            case 2:
                writeVarint32(protobufConfig.getVersion() << 3 | 1);
                output.write(littleEndianBuffer(8).putLong(value).array());
                break;
        }
        return this;
    }

    /**
     * Every field written through the integer paths needs an EncodingOption property; without one,
     * this throws before anything is written.
     */
    private static EncodingOption getProtobufConfig(FieldDescriptor fieldDescriptor) {
        EncodingOption config = (EncodingOption) fieldDescriptor.getProperty(EncodingOption.class);
        if (config != null) {
            return config;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    private final <T> ProtoDataEncoder encodeWithValueEncoder(ValueEncoder<T> valueEncoder, FieldDescriptor fieldDescriptor, T value, boolean skipDefault)
            throws IOException {
        // Tells the context which field and skip rule apply, so the value encoder's write lands
        // under this descriptor.
        this.contextEncoder.setField(fieldDescriptor, skipDefault);
        valueEncoder.encode(value, this.contextEncoder);
        return this;
    }

    private static int getFieldNumber(FieldDescriptor fieldDescriptor) {
        // The option's version value is used as the protobuf field number in every tag this class
        // writes.
        EncodingOption protobufConfig = fieldDescriptor.getProperty(EncodingOption.class);
        if (protobufConfig != null) {
            return protobufConfig.getVersion();
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    /**
     * The encoder runs twice, once to measure and once to write, so it must produce the same bytes
     * both times. A zero-length message is dropped only under skipDefault; map entries and
     * collection items pass false, so they still write a tag and a length of 0. Example: a 3-byte
     * body in field 2 writes 18, 3, then the body.
     */
    private final <T> ProtoDataEncoder encodeNestedMessage(ObjectEncoder<T> encoder, FieldDescriptor fieldDescriptor, T value, boolean skipDefault)
            throws IOException {
        long length = encodeAndMeasure(encoder, value);
        if (skipDefault && length == 0) {
            return this;
        }
        writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
        writeVarint64(length);
        encoder.encode(value, this);
        return this;
    }

    // Base-128 varint, low seven bits first.
    private final void writeVarint32(int value) throws IOException {
        // Loops while any bits above the low seven remain. The unsigned shift clears the sign bit,
        // so a negative value ends after five bytes. Example: 300 writes 0xAC (44 plus the
        // continuation bit), then 0x02.
        while ((value & -128) != 0) {
            output.write((value & 127) | 128);
            value >>>= 7;
        }
        output.write(value & 127);
    }

    private final void writeVarint64(long value) throws IOException {
        // 64-bit form of the same loop. The cast keeps the low seven bits for each byte, and a
        // negative long takes ten bytes.
        while ((-128 & value) != 0) {
            output.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        output.write(((int) value) & 127);
    }

    private static ByteBuffer littleEndianBuffer(int capacity) {
        // Protobuf fixed-width fields are little-endian, while a ByteBuffer defaults to
        // big-endian.
        return ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN);
    }

    // Encodes into a counting stream to learn the length prefix of a nested message.
    private final <T> long encodeAndMeasure(ObjectEncoder<T> encoder, T value) throws IOException {
        // Nested messages inside a message being measured are themselves measured and then
        // written, so each extra level of nesting roughly doubles the work spent on the innermost
        // body.
        try (CountingOutputStream countingOutputStream = new CountingOutputStream()) {
            OutputStream previousOut = this.output;
            this.output = countingOutputStream;
            try {
                encoder.encode(value, this);
            } finally {
                // Restoring output in finally keeps later writes on the real stream even when the
                // encoder throws.
                this.output = previousOut;
            }
            return countingOutputStream.getByteCount();
        }
    }

    static {
        // Map entries use field 1 for the key and field 2 for the value. Entries are written
        // through add(FieldDescriptor, Object), so a zero or empty key or value is left out of its
        // entry.
        FieldDescriptor.Builder fieldDescriptorBuilder;
        fieldDescriptorBuilder = FieldDescriptor.builder("key");
        EncoderConfigBuilder configBuilder;
        configBuilder = new EncoderConfigBuilder();
        configBuilder.setVersion(1);
        KEY_DESCRIPTOR = fieldDescriptorBuilder.withProperty(configBuilder.build()).build();
        fieldDescriptorBuilder = FieldDescriptor.builder("value");
        configBuilder = new EncoderConfigBuilder();
        configBuilder.setVersion(2);
        VALUE_DESCRIPTOR = fieldDescriptorBuilder.withProperty(configBuilder.build()).build();
        MAP_ENTRY_ENCODER = (obj, writer) -> {
            writer.add(KEY_DESCRIPTOR, obj.getKey());
            writer.add(VALUE_DESCRIPTOR, obj.getValue());
        };
    }
}
