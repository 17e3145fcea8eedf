/*
 * Iterates over the keys array of a ValueArrayHolder, returning the key at whatever index the
 * CompactIterator base asks for.
 */
package app.inference.logging;

final class ArrayElementView extends CompactIterator {

    final ValueArrayHolder delegateHolder;

    ArrayElementView(ValueArrayHolder holder) {
        super(holder, null);
        this.delegateHolder = holder;
    }

    @Override
    final Object valueAt(int index) {
        return this.delegateHolder.keys[index];
    }

}
