package app.tasks;

/**
 * A piece of a request's work that can be stopped while it runs.
 */
interface Cancellable extends Runnable {
    void cancel();
}
