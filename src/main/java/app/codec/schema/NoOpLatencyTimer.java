/*
 * getOrCreate returns this timer while profiling is off. Every recording method is overridden to
 * do nothing, so close works even without start2 and no stats are kept.
 */
package app.codec.schema;

// 空实现的计时器，不记录任何时延
final class NoOpLatencyTimer extends LatencyTimer {
    static final NoOpLatencyTimer INSTANCE = new NoOpLatencyTimer("unusedTag");

    private NoOpLatencyTimer(String tag) {
        super("unusedTag", null);
    }

    @Override
    public final LatencyTimer start2() {
        return this;
    }

    @Override
    public final void record(long elapsedTimeUs) {
    }

    @Override
    public final void recordSince(long startTimeUs) {
    }

    @Override
    public final void close() {
    }
}
