/*
 * Final class that overrides both equals and hashCode and has no fields for either to read.
 */
package app.barcode.aidl;

public final class ValueEquality {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
