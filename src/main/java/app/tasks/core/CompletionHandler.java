/*
 * Internal hook that ListenerQueue calls with the finished task; each forwarder decides which
 * outcomes it reports.
 */
package app.tasks.core;

interface CompletionHandler<TResult> {
    void onComplete(Task<TResult> task);
}
