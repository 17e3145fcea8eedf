package app.tasks2;

/**
 * Continuation.
 *
 * @param <TResult> result type
 */
public interface Continuation<TResult> {

  /**
   * Receives the finished task whatever its outcome, including cancellation.
   */
  void onComplete(Task<TResult> task);
}
