/*
 * Declares a single-method source of a T value, read through get.
 */
package mlkit.common.provider;

public interface ValueProvider<T> {
    T get();
}
