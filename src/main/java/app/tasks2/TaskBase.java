package app.tasks2;

/**
 * TaskBase.
 *
 * @see TaskCompletionSource
 */
public abstract class TaskBase {

  /**
   * Runs the runnable once cancellation is requested; TaskCompletionSource cancels its task there.
   */
  public abstract TaskBase register(Runnable runnable);
}
