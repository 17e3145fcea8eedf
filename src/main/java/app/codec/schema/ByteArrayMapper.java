/*
 * Singleton Transformer whose apply only casts its input to byte[], so an input of any other type
 * throws ClassCastException.
 */
package app.codec.schema;

import com.google.android.datatransport.Transformer;

public final class ByteArrayMapper implements Transformer {
    public static final ByteArrayMapper INSTANCE = new ByteArrayMapper();

    private ByteArrayMapper() {
    }

    @Override
    public final Object apply(Object object) {
        return (byte[]) object;
    }
}
