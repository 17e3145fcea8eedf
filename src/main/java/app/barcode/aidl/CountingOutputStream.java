/*
 * No byte is kept; each write overload only raises a long total that size() reports.
 */
package app.barcode.aidl;

import java.io.OutputStream;

/**
 * An output stream that counts the number of bytes written to it.
 */
final class CountingOutputStream extends OutputStream {
    private long byteCount = 0;

    @Override
    public final void write(byte[] b) {
        // A null array throws NullPointerException before anything is counted.
        byteCount += b.length;
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        // off + len < 0 catches int overflow, for example off 10 with len Integer.MAX_VALUE;
        // nothing is counted when this throws.
        if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        byteCount += len;
    }

    final long size() {
        return byteCount;
    }

    @Override
    public final void write(int b) {
        // Counts exactly one byte whatever the int value.
        byteCount++;
    }
}
