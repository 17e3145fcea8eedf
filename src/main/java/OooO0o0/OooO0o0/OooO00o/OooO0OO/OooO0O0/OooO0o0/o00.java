/*
 * Collects elements in insertion order, duplicates and nulls included, and hands out snapshots:
 * OooO0oO copies the current elements, so a list already returned never shows later OooO0o0 calls
 * and cannot be changed.
 */
package OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0o0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of an unmodifiable list, as the barcode detector collects the formats and value types
 * it logs: OooO0o0 adds an element, OooO0oO gives the list of the elements added so far.
 */
public final class o00<E> {
    private final List<E> elements = new ArrayList<>();

    public o00<E> OooO0o0(E element) {
        elements.add(element);
        return this;
    }

    public List<E> OooO0oO() {
        return Collections.unmodifiableList(new ArrayList<>(elements));
    }
}
