/*
 * Routes each value a ValueEncoder adds to the matching ProtobufWriter encode method, always under
 * the field and skipDefault flag set by the latest reset. One instance is reused, and reset
 * re-points it before each value. A value added without a fresh reset goes under the previous
 * field, or under a null field if reset was never called.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * The ValueEncoderContext that ProtobufWriter hands to a ValueEncoder: each value is written as
 * the field it was re-pointed at by reset.
 */
final class ValueWriter implements ValueEncoderContext {
    private final ProtobufWriter writer;
    private FieldDescriptor field;
    private boolean skipDefault;

    ValueWriter(ProtobufWriter writer) {
        this.writer = writer;
    }

    final void reset(FieldDescriptor field, boolean skipDefault) {
        this.field = field;
        this.skipDefault = skipDefault;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        // Strings, like byte arrays, go through encodeObject rather than a typed method.
        writer.encodeObject(field, value, skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(float value) throws IOException {
        writer.encodeFloat(field, value, skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(double value) throws IOException {
        writer.encodeDouble(field, value, skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(int value) throws IOException {
        writer.encodeInt32(field, value, skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(long value) throws IOException {
        writer.encodeInt64(field, value, skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        // Booleans go out as int32 1 or 0, sharing the int path.
        writer.encodeInt32(field, value ? 1 : 0, skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(byte[] value) throws IOException {
        writer.encodeObject(field, value, skipDefault);
        return this;
    }
}
