/*
 * Keeps a bounded, synchronized first-in-first-out list of stat points. add appends a point and
 * drops the oldest once the cap is passed. size reads the count. getSnapshot copies and clears in
 * one locked step, so a point is never taken twice or lost between the copy and the clear.
 */
package app.metrics;

import java.util.LinkedList;

/**
 * The channel-stat points waiting to ride out in a ping, at most 100, oldest dropped first.
 */
public class StatQueue {
    private static final int MAX_SIZE = 100;
    private final LinkedList<QueueEntry> entries = new LinkedList<>();

    public static StatQueue create() {
        return new StatQueue();
    }

    public synchronized void add(StatPoint point) {
        // Every point is wrapped with type 0 and no message. When the list already holds 100, the
        // next add makes 101 and the head is removed, so the newest 100 always remain.
        entries.add(new QueueEntry(0, point, null));
        if (entries.size() > MAX_SIZE) {
            entries.removeFirst();
        }
    }

    public synchronized int size() {
        return entries.size();
    }

    /** Takes the queued entries out, oldest first. */
    public synchronized LinkedList<QueueEntry> getSnapshot() {
        LinkedList<QueueEntry> snapshot = new LinkedList<>(entries);
        entries.clear();
        return snapshot;
    }

    public static class QueueEntry {
        public final int type;
        public final Object payload;
        public final String message;

        QueueEntry(int type, Object payload, String message) {
            this.type = type;
            this.payload = payload;
            this.message = message;
        }
    }
}
