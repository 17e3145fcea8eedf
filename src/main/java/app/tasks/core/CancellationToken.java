/*
 * Abstract token that reports whether cancellation was requested and lets callers register
 * callbacks, returning a token so calls can be chained.
 */
package app.tasks.core;

import androidx.annotation.RecentlyNonNull;

public abstract class CancellationToken {
    public abstract boolean isCancellationRequested();

    public abstract CancellationToken onCanceledRequested(@RecentlyNonNull CancelCallback cancelCallback);
}
