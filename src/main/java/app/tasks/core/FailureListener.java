/*
 * Public callback that receives the exception of a task that completed with a failure.
 */
package app.tasks.core;

import androidx.annotation.RecentlyNonNull;

public interface FailureListener {
    void onFailure(@RecentlyNonNull Exception e);
}
