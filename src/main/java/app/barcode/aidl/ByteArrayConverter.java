/*
 * Singleton Transformer returning its input unchanged, checked as a byte array.
 */
package app.barcode.aidl;

import com.google.android.datatransport.Transformer;

public final class ByteArrayConverter implements Transformer
{
    public static final ByteArrayConverter INSTANCE;

    private ByteArrayConverter() {
    }

    @Override
    public final Object apply(final Object o) {
        // Null passes through; any other type throws ClassCastException.
        return (byte[])o;
    }

    static {
        INSTANCE = new ByteArrayConverter();
    }
}
