/*
 * It has a single abstract method, so a lambda can implement it.
 */
package app.inference.logging;

/**
 * Maps one value to another; ListViews applies it to each element of a list view.
 */
public interface Transformer<F, T> {
    T transform(F from);
}
