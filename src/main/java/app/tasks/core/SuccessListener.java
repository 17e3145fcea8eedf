/*
 * Public callback that receives the result of a task that completed successfully.
 */
package app.tasks.core;

import androidx.annotation.RecentlyNonNull;

public interface SuccessListener<TResult> {
    void onSuccess(@RecentlyNonNull TResult tresult);
}
