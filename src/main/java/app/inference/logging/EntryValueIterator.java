/*
 * Adapts an iterator over Map.Entry elements so transform returns each entry's value; an element
 * that isn't an entry fails the cast with ClassCastException.
 */
package app.inference.logging;

import java.util.Iterator;
import java.util.Map;

final class EntryValueIterator extends TransformingIterator {
    EntryValueIterator(Iterator it) {
        super(it);
    }

    @Override
    final Object transform(Object obj) {
        return ((Map.Entry) obj).getValue();
    }
}
