/*
 * Singleton transport Transformer that returns its input cast to byte[]; any other input type
 * throws ClassCastException.
 */
package app.mlkit.common.logging;

import com.google.android.datatransport.Transformer;

public final class ByteArrayFunction implements Transformer {
    public static final ByteArrayFunction INSTANCE = new ByteArrayFunction();

    private ByteArrayFunction() {
    }

    @Override
    public final Object apply(Object input) {
        return (byte[])input;
    }
}
