/*
 * Shared Runnable singleton whose run does nothing, for places that need a placeholder action.
 */
package mlkit.common.internal.task;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    private NoOpRunnable() {
    }

    @Override // java.lang.Runnable
    public final void run() {
    }
}
