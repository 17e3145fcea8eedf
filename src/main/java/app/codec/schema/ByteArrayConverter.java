package app.codec.schema;

import app.codec.platform.transport.Function;

/**
 * apply only casts: null passes through, and non-byte[] input throws ClassCastException.
 */
public final class ByteArrayConverter implements Function {
    public static final ByteArrayConverter INSTANCE = new ByteArrayConverter();

    private ByteArrayConverter() {
    }

    @Override
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }
}
