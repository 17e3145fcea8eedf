/*
 * Final key type that ModelFormatEncoder is declared to encode.
 */
package app.barcode.aidl;

public final class DetectionResultKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
