/*
 * Output stream that stores nothing and only counts the bytes written to it, read back through
 * getByteCount.
 */
package app.codec.schema;

import java.io.OutputStream;

final class CountingOutputStream extends OutputStream {
    private long byteCount = 0;

    @Override
    public final void write(int i) {
        this.byteCount++;
    }

    @Override
    public final void write(byte[] bytes) {
        this.byteCount += bytes.length;
    }

    @Override
    public final void write(byte[] bytes, int i, int i2) {
        // Rejects offsets or lengths outside the array; the i + i2 < 0 test catches int overflow
        // of the sum, and a zero length adds nothing.
        if (i < 0 || i > bytes.length || i2 < 0 || i + i2 > bytes.length || i + i2 < 0) {
            throw new IndexOutOfBoundsException();
        } else if (i2 == 0) {
        } else {
            this.byteCount += i2;
        }
    }

    final long getByteCount() {
        return this.byteCount;
    }
}
