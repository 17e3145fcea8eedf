/*
 * A singleton Transformer whose apply casts its argument to byte[] and returns it as is.
 */
package app.codec.schema;

import com.google.android.datatransport.Transformer;

public final class ByteArrayConverter implements Transformer {
    public static final ByteArrayConverter INSTANCE = new ByteArrayConverter();

    private ByteArrayConverter() {
    }

    @Override
    public final Object apply(Object obj) {
        // A null argument passes the cast and comes back as null, and a non-array argument throws
        // ClassCastException.
        return (byte[]) obj;
    }
}
