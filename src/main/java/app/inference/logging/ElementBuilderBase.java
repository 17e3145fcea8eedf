/*
 * Abstract builder whose add returns a builder, so calls can chain.
 */
package app.inference.logging;

/**
 * Base of the collection builders: elements are added one at a time.
 */
abstract class ElementBuilderBase<E> {
    ElementBuilderBase() {
    }

    public abstract ElementBuilderBase<E> add(E element);
}
