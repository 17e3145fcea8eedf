/*
 * Adapts a ValueCollection to IndexedCollection. On each call, valueAt wraps the kept source and
 * the requested index in a new IndexedValue.
 */
package app.codec.options;

final class IndexedValueIterator extends IndexedCollection {
    final ValueCollection source;

    IndexedValueIterator(ValueCollection source) {
        super(source, null);
        this.source = source;
    }

    @Override
    final Object valueAt(int index) {
        return new IndexedValue(this.source, index);
    }
}
