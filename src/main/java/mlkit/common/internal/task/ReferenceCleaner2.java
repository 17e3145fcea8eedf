/*
 * Loop that drains a reference queue and cleans each CleanupReference it receives, until the
 * shared set of registered references is empty.
 */
package mlkit.common.internal.task;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ReferenceCleaner2 implements Runnable {
    public final ReferenceQueue queue;
    public final Set references;


    @Override
    public final void run() {
        ReferenceQueue referenceQueue = this.queue;
        Set set = this.references;
        // remove blocks until a reference is enqueued, so the loop exits only after a clean
        // empties the set.
        while (!set.isEmpty()) {
            try {
                ((CleanupReference) referenceQueue.remove()).clean();
            } catch (InterruptedException e) {
            }
        }
    }

    public ReferenceCleaner2(ReferenceQueue referenceQueue, Set set) {
        this.queue = referenceQueue;
        this.references = set;
    }
}
