/*
 * Runs TimerJob callbacks one at a time on a dedicated thread, ordered by due time. schedule
 * computes a due time from the forward-only clock nowMillis, wraps the job in a TimerTaskNode,
 * adds it to a min-heap owned by the TimerThread and wakes that thread. The thread sleeps while
 * the heap is empty and polls with capped waits until the head is due. It then removes the head
 * and runs the job outside the timer lock. All heap access happens under the TimerThread's
 * monitor, while each node's own lock guards its cancelled flag and due time. quit, or any
 * throwable from a job, cancels the thread for good, after which schedule throws
 * IllegalStateException.
 */
package com.xiaomi.push.service;

import android.os.SystemClock;

import pushlib.core.common.utils.logger.Logger2;

import java.util.Objects;
import java.util.concurrent.RejectedExecutionException;

public class TaskTimer {
    /**
     * Sum of all forward movement of elapsedRealtime, seeded with its first reading;
     * lastSampleMillis is the previous raw reading used to compute the next step.
     */
    private static long accumulatedMillis;
    private static long lastSampleMillis;
    private final TimerThread thread;
    private final FinalizerGuard finalizerGuard;

    static {
        // A non-positive first reading is clamped to 0; both clock fields start equal, so the
        // first nowMillis call adds only the time elapsed since class load.
        long bootElapsed = SystemClock.elapsedRealtime();
        if (bootElapsed > 0L) {
            bootElapsed = SystemClock.elapsedRealtime();
        } else {
            bootElapsed = 0L;
        }
        accumulatedMillis = bootElapsed;
        lastSampleMillis = bootElapsed;
    }

    public static abstract class TimerJob implements Runnable {
        /**
         * Caller-chosen code copied into each node, used by containsWhat and removeWhat to find or
         * cancel all jobs sharing it.
         */
        protected int what;

        public TimerJob(int what) {
            this.what = what;
        }
    }

    // Wakes the timer thread so it can exit once the owning timer is garbage collected.
    private static final class FinalizerGuard {
        /**
         * The guard is referenced only by the TaskTimer's finalizerGuard field, so it becomes
         * collectable together with the timer.
         */
        private final TimerThread thread;

        FinalizerGuard(TimerThread thread) {
            this.thread = thread;
        }

        @Override
        protected void finalize() throws Throwable {
            try {
                // Locking the thread is required for notify and makes the flag visible to the run
                // loop, which reads it under the same monitor.
                synchronized (this.thread) {
                    this.thread.threadFinalized = true;
                    this.thread.notify();
                }
            } finally {
                super.finalize();
            }
        }
    }

    /**
     * The thread starts in its constructor, so it is already waiting on an empty queue by the time
     * TaskTimer's constructor returns.
     */
    private static final class TimerThread extends Thread {
        private TaskQueue queue;
        private boolean cancelled;
        private boolean threadFinalized;
        private volatile long runStartMillis = 0L;
        private volatile boolean running = false;
        /**
         * Current cap on one poll sleep; it starts at 50 ms and is reset to 50 after each
         * dispatched task.
         */
        private long waitMillis = 50L;

        TimerThread(String name, boolean daemon) {
            this.queue = new TaskQueue();
            setName(name);
            setDaemon(daemon);
            start();
        }

        /**
         * Callers must hold this thread's monitor, since notify requires it; scheduleTask does so.
         */
        private void enqueue(TimerTaskNode node) {
            this.queue.add(node);
            notify();
        }

        /**
         * Reports true only while a job is executing and has run longer than 600000 ms of uptime;
         * e.g. started at 1000 and checked at 601001 gives 600001, so the thread counts as stuck.
         */
        public boolean isStuck() {
            if (this.running) {
                long now = SystemClock.uptimeMillis();
                return now - this.runStartMillis > 600000L;
            }
            return false;
        }

        public synchronized void cancel() {
            this.cancelled = true;
            this.queue.clear();
            notify();
        }

        @Override
        public void run() {
            while (true) {
                TimerTaskNode task;
                synchronized (this) {
                    // Cancellation is checked first, so quit ends the loop even when tasks are
                    // still queued.
                    if (this.cancelled) {
                        return;
                    }

                    if (this.queue.isEmpty()) {
                        // The thread exits on finalization only once the queue is empty, so tasks
                        // that are already queued still run after the timer is collected.
                        if (this.threadFinalized) {
                            return;
                        }

                        try {
                            wait();
                        } catch (InterruptedException ignored) {
                        }
                        // After any wake-up (enqueue, cancel, finalize or a spurious return) the
                        // loop restarts and re-checks every condition.
                        continue;
                    }

                    long now = TaskTimer.nowMillis();
                    task = this.queue.peek();

                    long wait;
                    synchronized (task.lock) {
                        // A cancelled head is dropped without running and the next head is
                        // examined.
                        if (task.cancelled) {
                            this.queue.removeAt(0);
                            continue;
                        }

                        // The due time is read under the node lock because cancel and dispatch
                        // change node fields under that lock.
                        wait = task.executeAtMillis - now;
                    }

                    if (wait > 0L) {
                        // Poll with a growing wait, capped at 500 ms.
                        if (wait > this.waitMillis) {
                            wait = this.waitMillis;
                        }

                        // Successive sleeps for a far-off task are 50, 100, 150 … 450, 500, 500
                        // ms; an enqueue or cancel notify ends a sleep early.
                        this.waitMillis += 50L;
                        if (this.waitMillis > 500L) {
                            this.waitMillis = 500L;
                        }

                        try {
                            wait(wait);
                        } catch (InterruptedException ignored) {
                        }
                        continue;
                    }

                    // Resetting here makes the next not-yet-due task start polling at 50 ms again.
                    this.waitMillis = 50L;
                    synchronized (task.lock) {
                        int index = 0;
                        // The node is normally removed from the root; only if the head's due time
                        // no longer matches is it located by identity.
                        if (this.queue.peek().executeAtMillis != task.executeAtMillis) {
                            index = this.queue.indexOf(task);
                        }

                        if (task.cancelled) {
                            this.queue.removeAt(this.queue.indexOf(task));
                            continue;
                        }

                        task.setPeriod(task.executeAtMillis);
                        this.queue.removeAt(index);
                        // A zero due time marks the node as dispatched, so a later cancel() on it
                        // returns false.
                        task.executeAtMillis = 0L;
                    }
                }

                // The job runs outside the thread monitor, so other threads can schedule, cancel
                // or query while it executes.
                try {
                    // Both fields are volatile so isStuck, called from another thread, sees the
                    // current start time and state.
                    this.runStartMillis = SystemClock.uptimeMillis();
                    this.running = true;
                    task.job.run();
                    this.running = false;
                } catch (Throwable ex) {
                    // Any throwable from a job cancels the timer and is rethrown, ending the
                    // thread; queued tasks then never run.
                    synchronized (this) {
                        this.cancelled = true;
                    }
                    throw ex;
                }
            }
        }

        // Binary min-heap ordered by executeAtMillis.
        private static final class TaskQueue {
            /**
             * Initial array length; add doubles the array when full, and clear goes back to this
             * length.
             */
            private int capacity = 256;
            private TimerTaskNode[] tasks;
            private int size = 0;
            /**
             * Counts entries dropped by removeCancelled.
             */
            private int removedCount = 0;

            TaskQueue() {
                this.tasks = new TimerTaskNode[this.capacity];
            }

            /**
             * Scans the whole backing array, including empty slots past size, and compares by
             * reference; it returns -1 when the node is absent.
             */
            private int indexOf(TimerTaskNode node) {
                for (int i = 0; i < this.tasks.length; ++i) {
                    if (this.tasks[i] == node) {
                        return i;
                    }
                }
                return -1;
            }

            /**
             * Moves the last element toward the root while it is due earlier than its parent. At
             * the root, idx is 0 and (0-1)/2 truncates to 0, so it compares with itself and the
             * loop stops.
             */
            private void siftUp() {
                int idx = this.size - 1;
                int parent = (idx - 1) / 2;

                while (this.tasks[idx].executeAtMillis < this.tasks[parent].executeAtMillis) {
                    TimerTaskNode tmp = this.tasks[idx];
                    this.tasks[idx] = this.tasks[parent];
                    this.tasks[parent] = tmp;

                    idx = parent;
                    parent = (parent - 1) / 2;
                }
            }

            /**
             * Swaps with the earlier child until the element is strictly earlier than that child;
             * equal due times keep sinking, e.g. 5 over children 5 and 9 swaps with the 5.
             */
            private void siftDown(int idx) {
                int child = idx * 2 + 1;
                while (child < this.size && this.size > 0) {
                    if (child + 1 < this.size && this.tasks[child + 1].executeAtMillis < this.tasks[child].executeAtMillis) {
                        ++child;
                    }

                    if (this.tasks[idx].executeAtMillis < this.tasks[child].executeAtMillis) {
                        return;
                    }

                    TimerTaskNode tmp = this.tasks[idx];
                    this.tasks[idx] = this.tasks[child];
                    this.tasks[child] = tmp;

                    idx = child;
                    child = child * 2 + 1;
                }
            }

            public boolean containsWhat(int what) {
                // Only live slots below size are scanned.
                for (int i = 0; i < this.size; ++i) {
                    if (this.tasks[i].what == what) {
                        return true;
                    }
                }
                return false;
            }

            public TimerTaskNode peek() {
                return this.tasks[0];
            }

            public void clear() {
                this.tasks = new TimerTaskNode[this.capacity];
                this.size = 0;
            }

            /**
             * Nodes match by job reference, not by equals; each match is first marked cancelled
             * and then every cancelled node is removed from the heap.
             */
            public void cancelTarget(int what, TimerJob target) {
                for (int i = 0; i < this.size; ++i) {
                    if (this.tasks[i].job == target) {
                        this.tasks[i].cancel();
                    }
                }

                this.removeCancelled();
            }

            public void removeWhat(int what) {
                for (int i = 0; i < this.size; ++i) {
                    if (this.tasks[i].what == what) {
                        this.tasks[i].cancel();
                    }
                }

                this.removeCancelled();
            }

            public void add(TimerTaskNode node) {
                // When full, the array doubles, e.g. from 256 to 512 slots, keeping the first size
                // entries.
                if (this.tasks.length == this.size) {
                    TimerTaskNode[] newArr = new TimerTaskNode[this.size * 2];
                    System.arraycopy(this.tasks, 0, newArr, 0, this.size);
                    this.tasks = newArr;
                }

                this.tasks[this.size++] = node;
                this.siftUp();
            }

            public boolean isEmpty() {
                return this.size == 0;
            }

            /**
             * Removes every node flagged cancelled, whichever method flagged it.
             */
            public void removeCancelled() {
                for (int i = 0; i < this.size; ++i) {
                    if (this.tasks[i].cancelled) {
                        ++this.removedCount;
                        this.removeAt(i);
                        // removeAt moves another element into slot i, so the index is stepped back
                        // to examine that slot again.
                        --i;
                    }
                }
            }

            /**
             * Moves the last element into the hole and sifts it up or down. An out-of-range index,
             * such as -1 from indexOf, is ignored.
             */
            public void removeAt(int index) {
                if (index >= 0 && index < this.size) {
                    this.tasks[index] = this.tasks[--this.size];
                    this.tasks[this.size] = null;

                    // The moved last element climbs while it is earlier than its parent; siftDown
                    // then settles it below if it did not move up.
                    while (index > 0 && index < this.size
                            && this.tasks[index].executeAtMillis < this.tasks[(index - 1) / 2].executeAtMillis) {
                        TimerTaskNode tmp = this.tasks[index];
                        this.tasks[index] = this.tasks[(index - 1) / 2];
                        this.tasks[(index - 1) / 2] = tmp;
                        index = (index - 1) / 2;
                    }

                    this.siftDown(index);
                }
            }
        }
    }

    // Clock that only moves forward, even if elapsedRealtime goes back.
    static synchronized long nowMillis() {
        long bootElapsed = SystemClock.elapsedRealtime();
        // Only forward steps are added, but the last sample always updates. With last at 1000 and
        // accumulated at 1000, readings of 1500, 1200 and 1300 return 1500, 1500 and 1600.
        if (bootElapsed > lastSampleMillis) {
            accumulatedMillis += bootElapsed - lastSampleMillis;
        }

        lastSampleMillis = bootElapsed;
        return accumulatedMillis;
    }

    public TaskTimer(String name) {
        this(name, false);
    }

    /**
     * The single-argument constructor passes false, creating a non-daemon thread.
     */
    public TaskTimer(String name, boolean daemon) {
        Objects.requireNonNull(name, "name == null");
        this.thread = new TimerThread(name, daemon);
        this.finalizerGuard = new FinalizerGuard(this.thread);
    }

    /**
     * Runs under the thread monitor, which enqueue's notify needs and which keeps it ordered with
     * cancel and quit.
     */
    private void scheduleTask(TimerJob job, long delayMillis) {
        synchronized (this.thread) {
            if (this.thread.cancelled) {
                throw new IllegalStateException("Timer was canceled");
            }

            long executeAt = nowMillis() + delayMillis;
            // A huge delay overflows the sum to a negative value, which is rejected; e.g. delay
            // Long.MAX_VALUE with now 10 wraps negative.
            if (executeAt < 0L) {
                throw new IllegalArgumentException("Illegal delay to start the TimerTask: " + executeAt);
            }

            // Each call makes a new node, so scheduling the same job twice queues two separate
            // runs.
            TimerTaskNode node = new TimerTaskNode();
            node.what = job.what;
            node.job = job;
            node.executeAtMillis = executeAt;

            this.thread.enqueue(node);
        }
    }

    static class TimerTaskNode {
        final Object lock = new Object();
        private long period;
        long executeAtMillis;
        boolean cancelled;
        int what;
        TimerJob job;

        void setPeriod(long period) {
            synchronized (this.lock) {
                this.period = period;
            }
        }

        /**
         * Returns true only the first time a still-queued node is cancelled, meaning its due time
         * is above 0; the flag is set in every case.
         */
        public boolean cancel() {
            boolean result = false;
            synchronized (this.lock) {
                if (!this.cancelled && this.executeAtMillis > 0L) {
                    result = true;
                }

                this.cancelled = true;
            }
            return result;
        }
    }

    /**
     * Drops all queued nodes without marking them cancelled; unlike quit, the thread keeps running
     * and accepts new tasks.
     */
    public void clear() {
        synchronized (this.thread) {
            this.thread.queue.clear();
        }
    }

    public void quit() {
        Logger2.debug("quit. finalizer:" + this.finalizerGuard);
        this.thread.cancel();
    }

    public void cancelByWhat(int what) {
        synchronized (this.thread) {
            this.thread.queue.removeWhat(what);
        }
    }

    public void cancelByTarget(int what, TimerJob job) {
        synchronized (this.thread) {
            this.thread.queue.cancelTarget(what, job);
        }
    }

    /**
     * Negative delays are rejected here; a zero delay makes the task due on the thread's next
     * pass.
     */
    public void schedule(TimerJob job, long delayMillis) {
        if (delayMillis < 0L) {
            throw new IllegalArgumentException("delay < 0: " + delayMillis);
        }

        this.scheduleTask(job, delayMillis);
    }

    public void runJob(TimerJob job) {
        // The job runs inline on the calling thread only when that thread is the timer thread or
        // Logger2.getDepth() returns at least 1; otherwise it is rejected.
        if (Logger2.getDepth() >= 1 || Thread.currentThread() == this.thread) {
            job.run();
        } else {
            Logger2.warning("run job outside job job thread");
            throw new RejectedExecutionException("Run job outside job thread");
        }
    }

    public boolean isStuck() {
        return this.thread.isStuck();
    }

    /**
     * Only queued nodes are scanned, so a job that is currently running has already been removed
     * and is not reported.
     */
    public boolean hasJob(int what) {
        synchronized (this.thread) {
            return this.thread.queue.containsWhat(what);
        }
    }
}
