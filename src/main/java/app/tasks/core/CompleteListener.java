/*
 * Public callback that receives a task once it has finished, whatever the outcome.
 */
package app.tasks.core;

import androidx.annotation.RecentlyNonNull;

public interface CompleteListener<TResult> {
    void onComplete(@RecentlyNonNull Task<TResult> task);
}
