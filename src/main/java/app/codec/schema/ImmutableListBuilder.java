/*
 * Builder that hands out ImmutableLists over its own array without copying; build marks the array
 * shared so a later addItem copies it first, leaving earlier lists unchanged.
 */
package app.codec.schema;

public final class ImmutableListBuilder<E> extends ArrayBuilder<E> {
    public ImmutableListBuilder() {
        super(4);
    }

    public final ImmutableListBuilder<E> addItem(E element) {
        super.add(element);
        return this;
    }

    public final ImmutableList<E> build() {
        this.sharedArray = true;
        return ImmutableList.asImmutableList(this.elements, this.size);
    }
}
