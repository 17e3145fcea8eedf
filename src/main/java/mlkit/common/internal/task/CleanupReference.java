/*
 * Pairs a phantom reference with a cleanup action and a shared set of live references. Removing
 * itself from that set decides which caller runs the action, whether clean is called directly or
 * by the queue-draining loop after the referent is collected.
 */
package mlkit.common.internal.task;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

final class CleanupReference extends PhantomReference<Object> implements ReferenceCleaner.Cleanable {
    private final Set<CleanupReference> references;

    private final Runnable cleanupAction;

    CleanupReference(Object obj, ReferenceQueue referenceQueue, Set set, Runnable runnable, UnusedMarker unusedMarker) {
        super(obj, referenceQueue);
        this.references = set;
        this.cleanupAction = runnable;
    }
    @Override
    public final void clean() {
        // Runs the action only once, for the first caller that removes this reference.
        if (!this.references.remove(this)) {
            return;
        }
        clear();
        this.cleanupAction.run();
    }
}
