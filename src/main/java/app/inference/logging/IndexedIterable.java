/*
 * Iterates a ValueArrayHolder by index and produces, for each position, a new CompactMapEntry tied
 * to the holder and that index instead of a stored element.
 */
package app.inference.logging;

final class IndexedIterable extends CompactIterator {
    final ValueArrayHolder owner;

    IndexedIterable(ValueArrayHolder valueArrayHolder) {
        super(valueArrayHolder, null);
        this.owner = valueArrayHolder;
    }

    @Override
    final Object valueAt(int i) {
        return new CompactMapEntry(this.owner, i);
    }
}
