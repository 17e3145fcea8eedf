/*
 * Holds the ReferenceCleaner passed at construction, keeping it reachable for as long as the
 * holder is.
 */
package mlkit.common.internal.task;

import androidx.annotation.RecentlyNonNull;

public class CleanerHolder {

    private final ReferenceCleaner cleaner;

    public CleanerHolder(@RecentlyNonNull ReferenceCleaner referenceCleaner) {
        this.cleaner = referenceCleaner;
    }
}
