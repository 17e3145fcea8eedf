/*
 * Declares one callback, onStop, handed the Context for stop work.
 */
package app.metrics;

import android.content.Context;

public interface ContextLifecycle {
    void onStop(Context context);
}
