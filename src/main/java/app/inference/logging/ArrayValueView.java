/*
 * Serves CompactIterator elements by index straight from the holder's values array.
 */
package app.inference.logging;

final class ArrayValueView extends CompactIterator {
    final ValueArrayHolder values;

    ArrayValueView(ValueArrayHolder values) {
        super(values, null);
        this.values = values;
    }

    @Override
    final Object valueAt(int i) {
        return this.values.values[i];
    }
}
