package app.tasks2;

/**
 * OnSuccessListener.
 *
 * @param <TResult> result type
 */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult r);
}
