/*
 * Read side of a task: queries its outcome and registers callbacks, each registration returning
 * the task so calls can be chained.
 */
package app.tasks2;

public abstract class Task<TResult> {

  public abstract Exception getException();
  abstract public TResult getResult();

  public abstract boolean isCanceled();
  public abstract boolean isComplete();
  public abstract boolean isSuccessful();

  public abstract Task<TResult> continueWith(Continuation<TResult> continuation);
  public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
  public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener);
}
