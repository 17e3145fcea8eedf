package mlkit.common.callback;

/**
 * The wrapped result that a ResultListener receives.
 */
public interface ResultWrapper<T> {
}
