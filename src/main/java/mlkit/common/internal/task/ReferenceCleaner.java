/*
 * Runs cleanup actions for objects after the garbage collector enqueues their references. Each
 * registration is kept in a synchronized set until it is processed. create registers the cleaner
 * on itself with a no-op action and starts the MlKitCleaner daemon thread, which consumes the
 * queue.
 */
package mlkit.common.internal.task;

import androidx.annotation.RecentlyNonNull;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ReferenceCleaner {

    private final ReferenceQueue<Object> queue = new ReferenceQueue<>();

    /**
     * Holding each CleanupReference here keeps it from being collected before the collector
     * enqueues it.
     */
    private final Set<CleanupReference> pendingRefs = Collections.synchronizedSet(new HashSet<>());



    public interface Cleanable {
        void clean();
    }

    @RecentlyNonNull
    public static ReferenceCleaner create() {
        ReferenceCleaner referenceCleaner = new ReferenceCleaner();

        referenceCleaner.register(referenceCleaner, NoOpRunnable.INSTANCE);

        // Daemon thread that processes references enqueued by the garbage collector
        Thread thread = new Thread(new ReferenceCleaner2(referenceCleaner.queue, referenceCleaner.pendingRefs), "MlKitCleaner");
        // As a daemon thread, the cleaner never keeps the process alive on its own.
        thread.setDaemon(true);
        thread.start();
        return referenceCleaner;
    }

    @RecentlyNonNull
    public Cleanable register(@RecentlyNonNull Object obj, @RecentlyNonNull Runnable runnable) {
        // The reference is tied to this cleaner's queue, so the daemon thread sees it once obj
        // becomes unreachable.
        CleanupReference cleanupReference = new CleanupReference(obj, this.queue, this.pendingRefs, runnable, null);
        this.pendingRefs.add(cleanupReference);
        return cleanupReference;
    }

    private ReferenceCleaner() {
    }
}
