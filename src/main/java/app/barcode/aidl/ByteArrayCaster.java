/*
 * Supplies a shared Transformer, INSTANCE, whose apply casts its input to byte[]; null passes
 * through and other types throw ClassCastException.
 */
package app.barcode.aidl;

import com.google.android.datatransport.Transformer;

public final class ByteArrayCaster implements Transformer {
    public static final ByteArrayCaster INSTANCE = new ByteArrayCaster();

    private ByteArrayCaster() {
    }

    @Override
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }
}
