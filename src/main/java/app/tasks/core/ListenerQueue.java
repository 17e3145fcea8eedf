/*
 * Holds pending completion handlers and runs each one exactly once against a finished task.
 * enqueue adds a handler, and drain pops and invokes handlers until the queue is empty. The
 * running flag stops a second, concurrent or reentrant drain, so a handler enqueued during a drain
 * is picked up by the loop that is already running.
 */
package app.tasks.core;

import java.util.ArrayDeque;
import java.util.Queue;

final class ListenerQueue<TResult> {
    /**
     * Created lazily on the first enqueue, so a task with no listeners never allocates a queue.
     */
    private Queue<CompletionHandler<TResult>> listeners;
    private final Object lock = new Object();
    private boolean running;

    public final void enqueue(CompletionHandler<TResult> completionHandler) {
        synchronized (this.lock) {
            if (this.listeners == null) {
                this.listeners = new ArrayDeque<>();
            }
            this.listeners.add(completionHandler);
        }
    }

    public final void drain(Task<TResult> task) {
        synchronized (this.lock) {
            Queue<CompletionHandler<TResult>> queue = this.listeners;
            // A null queue means nothing was ever enqueued; a set running flag means another drain
            // already owns the loop.
            if (queue == null || this.running) {
                return;
            }
            this.running = true;
        }
        // Listeners are called outside the lock; only the queue access is guarded.
        while (true) {
            CompletionHandler<TResult> poll;
            synchronized (this.lock) {
                poll = this.listeners.poll();
                if (poll == null) {
                    // Cleared under the same lock as the empty poll, so an enqueue that follows is
                    // seen by the next drain call and is not lost.
                    this.running = false;
                    return;
                }
            }
            poll.onComplete(task);
        }
    }
}
