/*
 * Callback given the finished task, whatever its outcome.
 */
package app.tasks2;

public interface OnCompleteListener<TResult> {

  void onComplete(Task<TResult> task);
}
