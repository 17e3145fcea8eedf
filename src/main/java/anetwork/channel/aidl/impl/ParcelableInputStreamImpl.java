/*
 * Blocking byte stream that a producer fills and readers drain across a binder interface.
 * Producers append ByteArray chunks with addBuffer and finish with addEndOfStream. Readers consume
 * the chunks in order through readByte, readBytes and skip, tracking the current chunk with
 * readIndex and the position inside it with readOffset. All list access happens under one
 * ReentrantLock, and a reader waits on its condition for up to timeoutMs for new chunks; if the
 * wait times out or is interrupted, the stream is closed. close recycles the unread chunks and
 * detaches the list, after which reads throw.
 */
package anetwork.channel.aidl.impl;

import app.net.config.RequestConfig;

import android.os.RemoteException;

import anet.channel.bytes.ByteArray;

import anetwork.channel.aidl.ParcelableInputStream;

import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class ParcelableInputStreamImpl extends ParcelableInputStream.ParcelableInputStreamStub {
    // Marks the end of the stream; consumed buffers are also replaced by it.
    private static final ByteArray EOF_BUFFER = ByteArray.create(0);
    /**
     * Value reported by length(); only init sets it and close zeroes it, and it is never checked
     * against the bytes actually received.
     */
    private int totalLength;
    private String traceId = "";
    /**
     * Limit in milliseconds for each wait of a reader blocked on dataAvailable; init replaces this
     * default with the request's read timeout.
     */
    private int timeoutMs = 10000;
    /**
     * Reentrant, so recycleCurrentBuffer and close can take the lock again while a read already
     * holds it.
     */
    final ReentrantLock lock = new ReentrantLock();
    final Condition dataAvailable = this.lock.newCondition();
    private final AtomicBoolean closed = new AtomicBoolean(false);
    /**
     * Chunks in arrival order. Entries before readIndex have been consumed and swapped for
     * EOF_BUFFER, so indices stay stable and the list only grows until close sets it to null.
     */
    private LinkedList<ByteArray> buffers = new LinkedList<>();
    /**
     * Index of the chunk being read; when it equals buffers.size(), every queued chunk has been
     * consumed and readers must wait.
     */
    private int readIndex;
    /**
     * Bytes already taken from the chunk at readIndex; it is reset to 0 on each move to the next
     * chunk.
     */
    private int readOffset;

    /**
     * Should run before reading, so that waits use the request's read timeout rather than the
     * 10000 ms default.
     */
    public void init(RequestConfig requestConfig, int totalLength) {
        this.totalLength = totalLength;
        this.traceId = requestConfig.sequence;
        this.timeoutMs = requestConfig.readTimeout;
    }

    public void addBuffer(ByteArray byteArray) {
        // Chunks that arrive after close are ignored; this method does not recycle them.
        if (this.closed.get()) {
            return;
        }
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            this.buffers.add(byteArray);
            // Condition.signal requires the lock to be held; it wakes one reader blocked in
            // readByte or readBytes.
            this.dataAvailable.signal();
        } finally {
            reentrantLock.unlock();
        }
    }

    public void addEndOfStream() {
        // A reader that reaches this sentinel gets -1 from readByte or readBytes, and skip stops
        // at it.
        addBuffer(EOF_BUFFER);
    }

    @Override // anetwork.channel.aidl.ParcelableInputStream
    public void close() throws RemoteException {
        // compareAndSet lets only the first call release the buffers, so any later or concurrent
        // call does nothing.
        if (this.closed.compareAndSet(false, true)) {
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                for (ByteArray next : this.buffers) {
                    // The sentinel is one static instance shared by every stream and every
                    // consumed slot, so it is never recycled.
                    if (next != EOF_BUFFER) {
                        next.recycle();
                    }
                }
                this.buffers.clear();
                this.buffers = null;
                // These -1 values mark the closed state; reads check the closed flag before they
                // would use them.
                this.readIndex = -1;
                this.readOffset = -1;
                this.totalLength = 0;
            } finally {
                reentrantLock.unlock();
            }
        }
    }

    @Override // anetwork.channel.aidl.ParcelableInputStream
    public long skip(int count) throws RemoteException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        int skipped = 0;
        try {
            // skip never waits. It stops at the last queued chunk or at the end marker and may
            // return less than count. Example: chunks of 10 and 5 bytes, readOffset 4 and count 20
            // give 6 + 5 = 11 skipped.
            while (skipped < count && this.readIndex != this.buffers.size()) {
                ByteArray byteArray = this.buffers.get(this.readIndex);
                if (byteArray == EOF_BUFFER) {
                    break;
                }
                int length = byteArray.getDataLength() - this.readOffset;
                int remaining = count - skipped;
                // The test is strictly less, so a chunk whose remaining bytes exactly match the
                // request is kept with readOffset at its end; the next read or skip then recycles
                // it.
                if (length < remaining) {
                    skipped += length;
                    recycleCurrentBuffer();
                    this.readIndex++;
                    this.readOffset = 0;
                } else {
                    this.readOffset += remaining;
                    skipped = count;
                }
            }
        } finally {
            reentrantLock.unlock();
        }
        return skipped;
    }

    @Override // anetwork.channel.aidl.ParcelableInputStream
    public int length() throws RemoteException {
        return this.totalLength;
    }

    @Override // anetwork.channel.aidl.ParcelableInputStream
    public int available() throws RemoteException {
        if (this.closed.get()) {
            throw new RuntimeException("Stream is closed");
        }
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Nothing is queued past the reader, so nothing can be read without blocking.
            if (this.readIndex == this.buffers.size()) {
                return 0;
            }
            // Sums every chunk from the current one onward and subtracts the part already read.
            // Example: chunks of 10 and 5 bytes with readOffset 3 give 15 - 3 = 12.
            ListIterator<ByteArray> listIterator = this.buffers.listIterator(this.readIndex);
            int total = 0;
            while (listIterator.hasNext()) {
                total += listIterator.next().getDataLength();
            }
            return total - this.readOffset;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override // anetwork.channel.aidl.ParcelableInputStream
    public int readByte() throws RemoteException {
        if (this.closed.get()) {
            throw new RuntimeException("Stream is closed");
        }
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // The loop runs without waiting while chunks are queued and waits only once the reader
            // has caught up. A false return from await means timeoutMs passed with no new chunk.
            while (this.readIndex != this.buffers.size() || this.dataAvailable.await(this.timeoutMs, TimeUnit.MILLISECONDS)) {
                ByteArray byteArray = this.buffers.get(this.readIndex);
                if (byteArray == EOF_BUFFER) {
                    return -1;
                }
                if (this.readOffset < byteArray.getDataLength()) {
                    // Unsigned, so a 0xFF byte is not taken for the end of the stream.
                    int b = byteArray.getBuffer()[this.readOffset] & 0xFF;
                    this.readOffset++;
                    return b;
                }
                // The current chunk is used up, so it is released and the reader moves on; the
                // loop then reads from the next chunk or waits.
                recycleCurrentBuffer();
                this.readIndex++;
                this.readOffset = 0;
            }
            // Closing on timeout releases the queued chunks, so later reads throw instead of
            // waiting again.
            close();
            throw new RuntimeException("await timeout.");
        } catch (InterruptedException e) {
            close();
            throw new RuntimeException("await interrupt");
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override // anetwork.channel.aidl.ParcelableInputStream
    public int readBuffer(byte[] buffer) throws RemoteException {
        return readBytes(buffer, 0, buffer.length);
    }

    @Override // anetwork.channel.aidl.ParcelableInputStream
    public int readBytes(byte[] buffer, int start, int length) throws RemoteException {
        if (this.closed.get()) {
            throw new RuntimeException("Stream is closed");
        }
        Objects.requireNonNull(buffer);
        // Rejects ranges that fall outside the destination, e.g. start 4 and length 8 on a 10-byte
        // array.
        if (start < 0 || length < 0 || length + start > buffer.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        int read = 0;
        int position = start;
        try {
            // Fills the whole range unless the end marker is reached. Each time the queue is empty
            // it waits up to timeoutMs, so the method ends only on a full range, the end marker or
            // an exception.
            while (position < length + start) {
                try {
                    if (this.readIndex != this.buffers.size() || this.dataAvailable.await(this.timeoutMs, TimeUnit.MILLISECONDS)) {
                        ByteArray byteArray = this.buffers.get(this.readIndex);
                        if (byteArray == EOF_BUFFER) {
                            break;
                        }
                        int dataLength = byteArray.getDataLength() - this.readOffset;
                        int remaining = (length + start) - position;
                        // The chunk ends before the request does, so all of its bytes are copied,
                        // the chunk is recycled and reading continues with the next one. Example:
                        // 6 bytes left and 8 requested copies 6 here, then 2 from the next chunk.
                        if (dataLength < remaining) {
                            System.arraycopy(byteArray.getBuffer(), this.readOffset, buffer, position, dataLength);
                            read += dataLength;
                            position += dataLength;
                            recycleCurrentBuffer();
                            this.readIndex++;
                            this.readOffset = 0;
                        } else {
                            // The chunk covers the rest of the request, so only that part is
                            // copied and readOffset stays inside the chunk for the next read.
                            System.arraycopy(byteArray.getBuffer(), this.readOffset, buffer, position, remaining);
                            this.readOffset += remaining;
                            read += remaining;
                            position += remaining;
                        }
                    } else {
                        close();
                        throw new RuntimeException("await timeout.");
                    }
                } catch (InterruptedException e) {
                    close();
                    throw new RuntimeException("await interrupt");
                }
            }
        } finally {
            reentrantLock.unlock();
        }
        // Zero bytes read is reported as -1, whether the end marker came first or length was 0.
        return read <= 0 ? -1 : read;
    }

    private void recycleCurrentBuffer() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Puts the sentinel in the consumed slot and recycles the old chunk that List.set
            // returns, so the list keeps its indices.
            this.buffers.set(this.readIndex, EOF_BUFFER).recycle();
        } finally {
            reentrantLock.unlock();
        }
    }
}
