/*
 * Builds a BinaryProtocol over a transport that keeps nothing: each write passes its length to the
 * TimeBudget, and any read throws.
 */
package app.metrics;

/**
 * Protocols that write nowhere and only count the bytes written, to size a batch.
 */
public class SinkFactory {
    public static class SinkBuilder {
        public Protocol withTimeBudget(final TimeBudget budget) {
            return new BinaryProtocol(new Transport() {
                @Override
                public int read(byte[] buf, int off, int len) throws TransportException {
                    throw new TransportException("a sink can't be read");
                }

                @Override
                public void write(byte[] buf, int off, int len) {
                    budget.add(len);
                }
            });
        }
    }
}
