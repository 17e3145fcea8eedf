/*
 * Counts used bytes against a fixed limit. add only accumulates and does not check the limit;
 * callers compare the two values through the getters.
 */
package app.metrics;

/**
 * How many bytes a stats batch has used of its limit.
 */
public class TimeBudget {
    private final int limit;
    private int used;

    public TimeBudget(int limit) {
        this.limit = limit;
    }

    void add(int bytes) {
        used += bytes;
    }

    public int getUsed() {
        return used;
    }

    public int getLimit() {
        return limit;
    }
}
