/*
 * Declares a single-method callback that receives a ValueProvider for its result.
 */
package mlkit.common.provider;

public interface ResultListener<T> {
    void onResult(ValueProvider<T> result);
}
