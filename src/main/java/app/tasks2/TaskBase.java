package app.tasks2;

/**
 * TaskBase.
 *
 * @see TaskCompletionSource
 */
public abstract class TaskBase {
}
