/*
 * Adapts ValueEncoderContext calls to ProtoDataEncoder's typed writers. The encoder calls
 * setField, then hands this context to a value encoder, whose add call writes under that field.
 * One context holds only one field at a time, so setField must come before each value.
 */
package app.codec.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * The ValueEncoderContext that ProtoDataEncoder hands to a ValueEncoder: each value is written as
 * the field that setField last pointed it at.
 */
final class EncodingContext implements ValueEncoderContext {
    private final ProtoDataEncoder encoder;
    private FieldDescriptor field;
    private boolean skipDefault;

    EncodingContext(ProtoDataEncoder encoder) {
        this.encoder = encoder;
    }

    /**
     * The field and flag set here stay in place until the next call.
     */
    final void setField(FieldDescriptor field, boolean skipDefault) {
        this.field = field;
        this.skipDefault = skipDefault;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        // Strings go through encodeAny, shared with byte arrays, rather than through a typed
        // writer.
        encoder.encodeAny(field, value, skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(float value) throws IOException {
        encoder.encodeFloat(field, value, skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(double value) throws IOException {
        encoder.encodeDouble(field, value, skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(int value) throws IOException {
        // Every add returns this so calls can be chained, but each chained value lands on the same
        // field.
        encoder.encodeInt32(field, value, skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(long value) throws IOException {
        encoder.encodeInt64(field, value, skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        // Booleans go out as int32: true as 1, false as 0.
        encoder.encodeInt32(field, value ? 1 : 0, skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(byte[] value) throws IOException {
        encoder.encodeAny(field, value, skipDefault);
        return this;
    }
}
