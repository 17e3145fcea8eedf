/*
 * Provides one shared Transformer whose apply casts its input to byte[] and returns it, throwing
 * ClassCastException for other types.
 */
package app.inference.logging;

import com.google.android.datatransport.Transformer;

public final class ByteArrayTransformer
implements Transformer {
    public static final ByteArrayTransformer INSTANCE = new ByteArrayTransformer();

    private ByteArrayTransformer() {
    }

    @Override
    public final Object apply(Object object) {
        return (byte[])object;
    }
}
