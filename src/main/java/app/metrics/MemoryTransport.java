/*
 * Lets protocol code run against bytes in memory. Reads take from the input array at a private
 * cursor, and writes are appended to an output buffer that toByteArray returns.
 */
package app.metrics;

/**
 * Transport over memory: reads from a given byte array and collects writes in a growing buffer.
 */
public class MemoryTransport extends Transport {
    private final ExposedByteArrayStream output = new ExposedByteArrayStream(32);
    private final byte[] input;
    private int position;

    public MemoryTransport() {
        // With an empty input, every read reports end of stream.
        this(new byte[0]);
    }

    public MemoryTransport(byte[] input) {
        this.input = input;
    }

    @Override
    public int read(byte[] buf, int off, int len) {
        // Example: with 10 input bytes, position 8 and len 5, n is 2 and the next read gives -1. A
        // len of 0 also gives -1.
        int n = Math.min(len, input.length - position);
        if (n <= 0) {
            return -1;
        }
        System.arraycopy(input, position, buf, off, n);
        position += n;
        return n;
    }

    @Override
    public void write(byte[] buf, int off, int len) {
        output.write(buf, off, len);
    }

    /** The bytes written so far. */
    public byte[] toByteArray() {
        return output.toByteArray();
    }
}
