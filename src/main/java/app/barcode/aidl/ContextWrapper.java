/*
 * The field and skip flag are shared, mutable state. One wrapper therefore serves one field at a
 * time, and each add forwards its value together with whatever field and flag were set last.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * The ValueEncoderContext that ProtoWriter hands to a ValueEncoder: each add writes the single
 * value under the field that ProtoWriter set before the call.
 */
final class ContextWrapper implements ValueEncoderContext {
    private final ProtoWriter writer;
    private FieldDescriptor field;
    private boolean skipDefault;

    ContextWrapper(ProtoWriter writer) {
        this.writer = writer;
    }

    /**
     * Must run before every hand-off to a ValueEncoder. Otherwise add writes under the field set
     * for the previous value, or with field still null if none was ever set.
     */
    final void setFieldContext(FieldDescriptor field, boolean skipDefault) {
        this.field = field;
        this.skipDefault = skipDefault;
    }

    @Override
    public ValueEncoderContext add(String value) throws IOException {
        writer.encodeValue(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(float value) throws IOException {
        writer.encodeFloat(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(double value) throws IOException {
        writer.encodeDouble(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(int value) throws IOException {
        writer.encodeInt32(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(long value) throws IOException {
        writer.encodeLongField(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(boolean value) throws IOException {
        // There is no separate boolean path: true goes out as int 1 and false as int 0 through
        // encodeInt32, like any int field.
        writer.encodeInt32(field, value ? 1 : 0, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(byte[] value) throws IOException {
        writer.encodeValue(field, value, skipDefault);
        return this;
    }
}
