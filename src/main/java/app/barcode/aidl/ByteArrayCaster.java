package app.barcode.aidl;

import app.barcode.function.Function;

public final class ByteArrayCaster implements Function {
    public static final ByteArrayCaster INSTANCE = new ByteArrayCaster();

    private ByteArrayCaster() {
    }

    @Override // app.barcode.function.Function
    public final Object apply(Object obj) {
        // Throws ClassCastException for input that is not a byte array; null is returned
        // unchanged.
        return (byte[]) obj;
    }
}
