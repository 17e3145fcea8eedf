/*
 * Collects elements in the parent builder's array, starting at capacity 4. build then turns the
 * current elements and size into an ImmutableList.
 */
package app.inference.logging;

public final class ImmutableListBuilder<E> extends ElementArrayBuilder<E> {
    public ImmutableListBuilder() {
        super(4);
    }

    public final ImmutableListBuilder<E> add2(E element) {
        super.add(element);
        return this;
    }

    public final ImmutableList<E> build() {
        this.copyOnWrite = true;
        return ImmutableList.fromArray(this.elements, this.size);
    }

    ImmutableListBuilder(int i) {
        super(4);
    }
}
