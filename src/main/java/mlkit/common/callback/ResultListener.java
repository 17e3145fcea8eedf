/*
 * Declares a single-method callback that receives its outcome wrapped in a ResultWrapper.
 */
package mlkit.common.callback;

public interface ResultListener<T> {

    void onResult(ResultWrapper<T> result);
}
