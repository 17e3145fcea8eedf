/*
 * Pools reusable byte buffers. create hands out the first pooled buffer that is large enough, or
 * else allocates a new one, and recycle puts a buffer back into a shared pool capped at 32
 * entries. Every pool access is synchronized on the deque, so threads can share the static pool.
 * Do not use a buffer after recycle, because a later create may give the same array to another
 * caller.
 */
package anet.channel.bytes;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * A byte buffer with the length of the data it holds. Recycled buffers go back to a small pool
 * and are handed out again by create.
 */
public class ByteArray {
    private static final int POOL_LIMIT = 32;
    private static final ArrayDeque<ByteArray> pool = new ArrayDeque<>();

    private final byte[] buffer;
    private int dataLength;
    private boolean pooled;

    private ByteArray(int capacity) {
        this.buffer = new byte[capacity];
    }

    /**
     * A buffer of at least the given capacity, taken from the pool where one fits.
     */
    public static ByteArray create(int capacity) {
        // Zero-capacity requests bypass the pool, and recycle ignores empty buffers, so empty
        // buffers never enter it.
        if (capacity == 0) {
            return new ByteArray(0);
        }
        synchronized (pool) {
            // This is first fit, not best fit. With pooled buffers of 8192 and 1024 bytes in that
            // order, a request for 512 gets the 8192 one, so the array can be longer than asked
            // for. Its data length is reset to 0.
            for (ByteArray byteArray : pool) {
                if (byteArray.buffer.length >= capacity) {
                    pool.remove(byteArray);
                    byteArray.pooled = false;
                    byteArray.dataLength = 0;
                    return byteArray;
                }
            }
        }
        return new ByteArray(capacity);
    }

    public byte[] getBuffer() {
        return this.buffer;
    }

    public int getDataLength() {
        return this.dataLength;
    }

    /**
     * Fills the buffer with one read from the stream; returns the count read, -1 at its end.
     */
    public int readFrom(InputStream inputStream) throws IOException {
        // One read may fill less than the whole array even before the stream ends. At the end of
        // the stream the data length becomes 0 and -1 is returned.
        int read = inputStream.read(this.buffer, 0, this.buffer.length);
        this.dataLength = read < 0 ? 0 : read;
        return read;
    }

    public void recycle() {
        if (this.buffer.length == 0) {
            return;
        }
        synchronized (pool) {
            // The pooled flag keeps a double recycle from adding the same object twice. Once 32
            // buffers are pooled, further ones are simply not kept.
            if (!this.pooled && pool.size() < POOL_LIMIT) {
                this.pooled = true;
                pool.add(this);
            }
        }
    }
}
